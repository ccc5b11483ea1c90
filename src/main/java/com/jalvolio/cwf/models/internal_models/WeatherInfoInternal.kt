package com.jalvolio.cwf.models.internal_models

/**
 * One forecast day: date in epoch seconds and as text, the day's weather, when the next request is
 * due (epoch seconds) and the temperature.
 */
data class WeatherInfoInternal(
    val date: Int,
    val dateText: String?,
    val weatherInfo: WeatherAllInfoInternal,
    val lastRequestDate: Long,
    val temperature: WeatherTemperatureInternal
)
