/*
 * Gson model for the Maximum object of a forecast day. The nested Value holds the number and its
 * unit, and every field defaults to null.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * The day's maximum temperature.
 */
data class Temperature(
    @SerializedName("Maximum")
    val maximum: Value? = null
) {
    data class Value(
        @SerializedName("Value")
        val value: Float? = null,
        @SerializedName("Unit")
        val unit: String? = null
    )
}
