package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * The day part of a forecast; Icon is an icon code such as "01d".
 */
data class Day(
    @SerializedName("Icon")
    val icon: String? = null,
    @SerializedName("IconPhrase")
    val iconPhrase: String? = null
)
