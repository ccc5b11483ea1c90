package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * The request echo of a response envelope; nothing in it is read.
 */
data class NWRequest(
    @SerializedName("requestId")
    val requestId: String? = null
)
