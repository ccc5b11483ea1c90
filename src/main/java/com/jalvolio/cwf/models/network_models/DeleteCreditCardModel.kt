package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * Removes one saved card by its id.
 */
data class DeleteCreditCardModel(
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("cardId")
    val cardId: String?
)
