/*
 * Gson serializes this into a JSON object with clientId, campaignId and userId string keys.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class PromoBody(
    @SerializedName("clientId") val clientId: String,
    @SerializedName("campaignId") val campaignId: String,
    @SerializedName("userId") val userId: String
)
