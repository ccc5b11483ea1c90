/*
 * Records exceptions, breadcrumb messages and key-value state to a remote backend.
 */
package com.jalvolio.cwf.util

interface RemoteLogger {
    fun logException(throwable: Throwable)
    fun logEvent(message: String)
    fun logState(key: String, value: String)
}
