package com.jalvolio.cwf.models.internal_models

/**
 * The day part of a forecast: its text and icon code.
 */
data class WeatherAllInfoInternal(
    val iconPhrase: String?,
    val icon: String?
)
