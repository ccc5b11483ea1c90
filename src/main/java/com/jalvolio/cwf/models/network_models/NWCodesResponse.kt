/*
 * Gson maps a codes API reply onto this envelope, with each property filled from the JSON key
 * named in its annotation.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * Only data has no default value, so callers expect the reply to carry a codes payload.
 */
data class NWCodesResponse(
    @SerializedName("request")
    val request: NWRequest? = null,

    @SerializedName("errors")
    val errors: List<Any?>? = null,

    @SerializedName("warnings")
    val warnings: List<String?>? = null,

    @SerializedName("notices")
    val notices: List<String>? = null,

    @SerializedName("data")
    val data: NWCodesData
)
