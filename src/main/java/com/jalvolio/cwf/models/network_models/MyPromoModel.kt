package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * The user's own promo code to share.
 */
data class MyPromoModel(
    @SerializedName("data") val data: Data,
    @SerializedName("notices") val notices: List<String>? = null
) {
    data class Data(
        @SerializedName("promoCode") val promoCode: String
    )
}
