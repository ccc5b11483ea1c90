/*
 * Gson holder for one error's code and message; both default to null.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class NWError(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null
)
