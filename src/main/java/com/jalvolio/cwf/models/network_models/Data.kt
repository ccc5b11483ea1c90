/*
 * Gson model of a user record: role, ids, email, names and a nested NWUserInfoData under "data".
 * @JvmField lets Java read most fields directly, without getters.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isNewUser and timeStamp default to false and 0, so absent keys read as an existing user at time
 * zero.
 */
data class Data(
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("data")
    @JvmField
    val data: NWUserInfoData? = null,
    @SerializedName("userId")
    @JvmField
    val userId: String? = null,
    @SerializedName("newUser")
    val isNewUser: Boolean = false,
    @SerializedName("timeStamp")
    val timeStamp: Long = 0,
    @SerializedName("email")
    @JvmField
    val email: String? = null,
    @SerializedName("clientId")
    @JvmField
    val clientId: String? = null,
    @SerializedName("type")
    @Expose
    val type: String? = null,
    @SerializedName("lastName")
    @JvmField
    val lastName: String? = null,
    @SerializedName("firstName")
    @JvmField
    val firstName: String? = null,
)
