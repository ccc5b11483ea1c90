/*
 * Gson maps a QR validation reply onto this envelope, and the nested NWData carries the
 * validator's message, type, code and activation time.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class NWQrValidatorResponse(
    @SerializedName("request")
    val request: NWRequest? = null,
    @SerializedName("errors")
    val errors: List<Any>? = null,
    @SerializedName("warnings")
    val warnings: List<String>? = null,
    @SerializedName("notices")
    val notices: List<String>? = null,
    @SerializedName("data")
    val data: NWData? = null
) {
    /**
     * Every field has a default, so a key absent from the JSON leaves that field null, or 0 for
     * activatedDate.
     */
    data class NWData(
        @SerializedName("message")
        val apiMessage: String? = null,
        @SerializedName("type")
        val qrType: String? = null,
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("activationDate")
        val activatedDate: Long = 0L
    )
}
