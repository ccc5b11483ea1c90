/*
 * Sends Firebase Analytics events; the constructor fills mFirebaseAnalytics from the application
 * component.
 */
package com.jalvolio.cwf.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

/**
 * Logs one Firebase Analytics event per call.
 */
public class AnaliticsSender {
    @Inject
    FirebaseAnalytics mFirebaseAnalytics;

    public AnaliticsSender() {
        // Injection runs in the constructor, so the field is usable as soon as new returns.
        App.getApp().getApplicationComponent().inject(this);
    }

    public void sendAnaliticsMessage(String eventName, Bundle params) {
        mFirebaseAnalytics.logEvent(eventName, params);
    }
}
