package com.jalvolio.cwf.models.internal_models

/**
 * The maximum temperature of a forecast day.
 */
data class WeatherTemperatureInternal(
    val maxTemp: Float
)
