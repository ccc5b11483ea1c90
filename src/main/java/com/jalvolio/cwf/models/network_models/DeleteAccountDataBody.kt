/*
 * Request body carrying client id, user id and reason, each a non-null string.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class DeleteAccountDataBody(
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("reason")
    val reason: String
)
