package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * One forecast day; EpochDate is in seconds.
 */
data class DailyForecast(
    @SerializedName("Date")
    val date: String? = null,
    @SerializedName("EpochDate")
    val epochDate: Long? = null,
    @SerializedName("Temperature")
    val temperature: Temperature? = null,
    @SerializedName("Day")
    val day: Day? = null
)
