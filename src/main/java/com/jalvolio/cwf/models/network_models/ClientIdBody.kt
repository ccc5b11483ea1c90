/*
 * Request body that Gson writes as one non-null "clientId" field.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class ClientIdBody(
    @SerializedName("clientId")
    val clientId: String
)
