/*
 * Gson-mapped request body carrying only the client id and user id.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class UserDataBody(
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("userId")
    val userId: String
)
