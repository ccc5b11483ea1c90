/*
 * Response envelope with optional field data and untyped error, warning and notice lists, each
 * possibly null.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class AdditionalInfo (

    @SerializedName("data") val data : AdditionalData?,
    @SerializedName("errors") val errors : List<Any>?,
    @SerializedName("warnings") val warnings : List<Any>?,
    @SerializedName("notices") val notices : List<Any>?
)
