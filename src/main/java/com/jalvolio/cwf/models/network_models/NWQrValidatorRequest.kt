package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * A scanned code to validate at the site. qrType is compared with the type of the answer
 * (NWQrValidatorResponse data.type).
 */
data class NWQrValidatorRequest(
    @SerializedName("code")
    val code: String,
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("type")
    val qrType: String
)
