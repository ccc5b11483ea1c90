package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * The weather service's daily forecast answer (forecasts/v1/daily/5day/{locationKey}).
 */
data class WeatherResponse(
    @SerializedName("DailyForecasts")
    val dailyForecasts: List<DailyForecast>? = null
)
