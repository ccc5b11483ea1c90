/*
 * Shows or clears error text on Material TextInputLayout fields from a boolean the caller has
 * already computed, and returns whether the field passed. The boolean's meaning depends on the
 * method: in validateField and the three-argument validateCardInfo true means invalid, while in
 * the four-argument validateCardInfo and validateCardCvv true means valid. Card check results are
 * kept in static flags shared by every caller in the process, and length limits for the card
 * number and CVV are checked separately.
 */
package com.jalvolio.cwf.util.validators;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FieldValidator {
    /**
     * Static and initially false; they keep their values across screens until setValidateResult
     * overwrites them.
     */
    private static boolean mCardNumberState;
    private static boolean mCardDataState;
    private static boolean mCardCvv;

    public static final String TAG = FieldValidator.class.getSimpleName();
    private static final int MAX_CREDIT_CARD_LENGTH = 17;
    private static final int MIN_CREDIT_CARD_LENGTH = 15;
    private static final int MIN_CVV_LENGTH = 3;
    private static final int MAX_CVV_LENGTH = 5;
    public static final int CREDIT_CARD_NUMBER = 1000;
    public static final int CREDIT_CARD_DATA = 1001;
    public static final int CREDIT_CVV = 1002;

    /**
     * Here resource true means the input failed, so the message is shown and false is returned.
     */
    public static boolean validateCardInfo(@NonNull final TextInputLayout layout, boolean resource, @NonNull final String message) {
        if (resource) {
            layout.setError(message);
            return false;
        }
        layout.setError(null);
        return true;
    }


    /**
     * Opposite polarity to the overload above: resource true means the input passed, and the error
     * is cleared.
     */
    public static boolean validateCardInfo(@NonNull final TextInputLayout layout, boolean resource, @NonNull final String message, @CreditValidationTypes int type) {

        if (resource) {
            layout.setError(null);
            return true;

        } else {
            layout.setError(message);
            return false;
        }
    }

    /**
     * Stores resource under the given type first. Both branches return true only when the stored
     * CVV flag is true, so the result depends on that flag alone, which an earlier call may have
     * set. For example, a call with CREDIT_CARD_NUMBER and true while the CVV flag is still false
     * shows the message and returns false.
     */
    public static boolean validateCardCvv(@NonNull final TextInputLayout layout, boolean resource, @NonNull final String message, @CreditValidationTypes int type) {
        setValidateResult(type, resource);
        if (mCardNumberState && mCardDataState && mCardCvv) {
            layout.setError(null);
            return true;
        } else {
            if (mCardCvv) {
                layout.setError(null);
                return true;
            }
            layout.setError(message);
            return false;
        }
    }

    /**
     * A type other than the three constants changes no flag.
     */
    private static void setValidateResult(@CreditValidationTypes int type, boolean resource) {
        switch (type) {
            case CREDIT_CARD_NUMBER:
                mCardNumberState = resource;
                break;
            case CREDIT_CARD_DATA:
                mCardDataState = resource;
                break;
            case CREDIT_CVV:
                mCardCvv = resource;
                break;
        }
    }

    /**
     * Same polarity as the three-argument validateCardInfo, but also switches the layout's error
     * state on and off.
     */
    public static boolean validateField(@NonNull final TextInputLayout layout, boolean resource, @NonNull final String message) {
        if (resource) {
            layout.setErrorEnabled(true);
            layout.setError(message);
            return false;
        }
        layout.setError(null);
        layout.setErrorEnabled(false);
        return true;
    }

    public static boolean validateLoginField(@NonNull final TextInputLayout layout, boolean firstChecker, boolean secondChecker,
                                             @NonNull final String textError, @NonNull final String message) {
        // secondChecker is tested first, so its message wins when both checks fail.
        if(secondChecker) {
            layout.setErrorEnabled(true);
            layout.setError(message);
            return false;
        }
        if (firstChecker) {
            layout.setErrorEnabled(true);
            layout.setError(textError);
            return false;
        }
        layout.setError(null);
        layout.setErrorEnabled(false);
        return true;
    }

    public static void resetBackground(boolean resource, @NonNull final View view, @NonNull final TextView textView) {
        if (resource) {
            textView.setText(null);
        }
    }

    public static void resetError(boolean resource, @NonNull final TextInputLayout layout) {
        if (resource) {
            layout.setError(null);
        }
    }

    public static void resetCreditCardBackGround(boolean resource, @NonNull final View view, @NonNull final TextView textView) {
        if (resource) {
            view.setBackground(null);
            textView.setText(null);
        }
    }

    /**
     * Takes a digit count, not the card number itself: 15 to 17 inclusive passes, so 16 is valid
     * and 14 is not.
     */
    public static boolean isCardNumberValid(int number) {
        return number >= MIN_CREDIT_CARD_LENGTH && number <= MAX_CREDIT_CARD_LENGTH;
    }

    /**
     * Accepts 3 to 5 digits inclusive.
     */
    public static boolean isCvvValid(int cvv) {
        return cvv >= MIN_CVV_LENGTH && cvv <= MAX_CVV_LENGTH;
    }

    /**
     * Lets lint restrict type arguments to the three constants; SOURCE retention leaves nothing at
     * runtime.
     */
    @IntDef({CREDIT_CARD_NUMBER, CREDIT_CARD_DATA, CREDIT_CVV})

    @Retention(RetentionPolicy.SOURCE)
    public @interface CreditValidationTypes {
    }
}
