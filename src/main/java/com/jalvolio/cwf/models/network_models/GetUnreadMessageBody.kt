/*
 * Request body with only the client id, serialized as clientId.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class GetUnreadMessageBody(
    @SerializedName("clientId")
    val clientId: String
)
