/*
 * Sends exceptions, log lines and custom key-value state to Firebase Crashlytics through its
 * shared instance, as an injectable RemoteLogger.
 */
package com.jalvolio.cwf.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class CrashlyticsLogger @Inject constructor() : RemoteLogger {
    override fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun logEvent(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    override fun logState(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }
}
