/*
 * Null checks: one throws a NullPointerException with the caller's message, the other only reports
 * the outcome.
 */
package com.jalvolio.cwf.util.validators;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NonNullChecker {

    /**
     * Returns the reference itself so the check can wrap an assignment.
     */
    public static <T> T checkNotNull(@Nullable final T reference, @NonNull String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }



    public static boolean checkNotNull(@Nullable final Object reference) {
        boolean isSuccess = false;
        if (reference != null) {
            isSuccess = true;
        }
        return isSuccess;
    }
}
