/*
 * Gson-mapped record pairing client and user ids with UserData lists keyed by string.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class UpdatedUserData(
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("data")
    val data: HashMap<String, List<UserData>>,
    @SerializedName("userId")
    val userId: String
)
