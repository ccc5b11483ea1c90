/*
 * Source-only marker whose companion holds the two section divider strings.
 */
package com.jalvolio.cwf.util

@Retention(AnnotationRetention.SOURCE)
annotation class Divider {
    companion object {
        const val THIS_LOCATION = "THIS LOCATION"
        const val OTHER_LOCATION = "OTHER LOCATION"
    }
}
