/*
 * Pairs a date string with an expiration type label; four label constants are provided.
 */
package com.jalvolio.cwf.models.internal_models

data class ExpirationDateParams(
    val date: String,
    val expirationType: String
) {
    companion object {
        const val NORMAL = "Normal"
        const val WARNING = "Warning"
        const val CRITICAL = "Critical"
        const val EXPIRED = "Expired"
    }
}
