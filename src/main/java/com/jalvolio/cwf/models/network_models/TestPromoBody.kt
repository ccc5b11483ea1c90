/*
 * Request body that Gson serializes with a promo code; locationId is optional and defaults to
 * null.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

class TestPromoBody(
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("promoCode")
    val promoCode: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("locationId")
    val locationId: String? = null
)
