/*
 * Gson-mapped body carrying client and user ids plus ArrayLists of UserData keyed by string.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class UpdatedUserDataBody(
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("data")
    val data: HashMap<String, ArrayList<UserData>>
)
