package com.jalvolio.cwf.models.internal_models

/**
 * One past wash of a subscription; timeStamp is in epoch seconds.
 */
data class History(
    val timeStamp: Long,
    val clientId: String,
    val code: String?,
    val productId: String,
    val displayAs: String,
    val locations: List<String>
)
