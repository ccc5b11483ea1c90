/*
 * Request body that Gson serializes to cancel one subscription for a client.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class SubscriptionCancelRequestModel(
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("subscriptionId")
    val subscriptionId: String
)
