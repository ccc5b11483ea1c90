/*
 * Request body that Gson serializes to apply a promo code; eventType and source default to fixed
 * values when callers leave them out.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class PromoCodeApply(
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("promoCode")
    val promoCode: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("promoCodeToken")
    val promoCodeToken: String?,
    @SerializedName("eventType")
    val eventType: String = "promo_applied",
    @SerializedName("source")
    val source: String = "profile"
)
