/*
 * Same one-field "clientId" shape as ClientIdBody, but a separate type.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class ConfigAdditionalBody(
    @SerializedName("clientId")
    val clientId: String
)
