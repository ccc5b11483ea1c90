/*
 * Builds Firebase Analytics Bundles. Every builder starts from item, which sets ITEM_ID and
 * ITEM_NAME, then adds at most one extra field.
 */
package com.jalvolio.cwf.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Parameter bundles for AnaliticsSender. Null values are sent as empty strings.
 */
public class GoogleAnalitycsMessageBuilder {

    /**
     * Example: ("42", null, "buy") gives ITEM_ID "42", ITEM_NAME "" and CONTENT_TYPE "buy".
     */
    public static Bundle buildFirebaseBuySubscribe(String locationId, String carwashName, String action) {
        Bundle bundle = item(locationId, carwashName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, nonNull(action));
        return bundle;
    }

    public static Bundle buildFirebaseBuyPackage(String packageId, String name, String action) {
        Bundle bundle = item(packageId, name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, nonNull(action));
        return bundle;
    }

    public static Bundle buildFirebaseWashBehavior(String packageId, String packageName, String value) {
        Bundle bundle = item(packageId, packageName);
        // The value goes in as a String under VALUE, not as a number.
        bundle.putString(FirebaseAnalytics.Param.VALUE, nonNull(value));
        return bundle;
    }

    public static Bundle buildFirebaseEventWashClick(String id, String name) {
        return item(id, name);
    }

    private static Bundle item(String id, String name) {
        // A new Bundle per call, so callers may add keys without affecting other events.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, nonNull(id));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, nonNull(name));
        return bundle;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
