package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * Asks for the user's codes of one client.
 */
data class CodeRequstModel(
    @SerializedName("clientId")
    val clientId: String
)
