package com.jalvolio.cwf.util.validators;

import android.text.TextUtils;
import android.util.Patterns;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.AppConstants;

/**
 * Checks of the log-in, sign-up and password fields.
 */
public class DataInputValidator {

    public static boolean isEmailValid(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches();
    }

    public static boolean isPasswordLengthNotValid(CharSequence password) {
        return password == null || password.length() < AppConstants.MIN_PASSWORD_SIZE;
    }

    /**
     * At least six characters, no whitespace, and a capital, a lower-case letter and a digit.
     */
    public static boolean isPasswordValid(CharSequence password) {
        return checkSignUpPasswordError(password) == 0;
    }

    public static boolean isSpace(CharSequence text) {
        return text != null && text.toString().matches("(?s).*\\s.*");
    }

    public static boolean isNameValid(CharSequence name) {
        return !TextUtils.isEmpty(name) && name.toString().trim().length() > 0 && !isNumbersInName(name);
    }

    public static boolean isNumbersInName(CharSequence text) {
        return text != null && text.toString().matches("(?s).*\\d.*");
    }

    public static boolean isCapitalInPass(CharSequence text) {
        return text != null && !text.toString().equals(text.toString().toLowerCase());
    }

    public static boolean isLowLetterInPass(CharSequence text) {
        return text != null && !text.toString().equals(text.toString().toUpperCase());
    }

    /**
     * The string resource of the first rule the password breaks, or 0 when it is valid.
     */
    public static int checkSignUpPasswordError(CharSequence password) {
        if (TextUtils.isEmpty(password)) {
            return R.string.text_password_null;
        }
        if (isPasswordLengthNotValid(password)) {
            return R.string.text_password_size;
        }
        if (isSpace(password) || !isCapitalInPass(password) || !isLowLetterInPass(password)
                || !isNumbersInName(password)) {
            return R.string.text_password_style_error;
        }
        return 0;
    }

    /**
     * The message for a name field: the empty message first, then the digits one; "" when valid.
     */
    public static String checkValidError(boolean isEmpty, boolean hasNumbers, String emptyMessage,
                                         String hasNumbersMessage) {
        if (isEmpty) {
            return emptyMessage;
        }
        if (hasNumbers) {
            return hasNumbersMessage;
        }
        return "";
    }
}
