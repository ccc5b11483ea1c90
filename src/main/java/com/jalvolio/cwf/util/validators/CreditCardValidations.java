/*
 * Static checks for card entry: a card number loses its spaces, must match the card regex and
 * length bounds, then must pass the Luhn sum.
 */
package com.jalvolio.cwf.util.validators;

import com.jalvolio.cwf.util.AppConstants;

/**
 * Checks of the card fields.
 */
public class CreditCardValidations {
    private static final int MIN_CARD_LENGTH = 13;
    private static final int MAX_CARD_LENGTH = 19;

    /**
     * Spaces are ignored; the rest must be 13 to 19 digits passing the Luhn check.
     */
    public static boolean validateCardNumber(CharSequence cardNumber) {
        if (cardNumber == null) {
            return false;
        }
        String digits = cardNumber.toString().replaceAll(AppConstants.DELETE_SPACES_REGEX, "");
        if (!digits.matches(AppConstants.CARD_NUMBER_REGEX)
                || digits.length() < MIN_CARD_LENGTH || digits.length() > MAX_CARD_LENGTH) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // Going from the right, every second digit is doubled, and 9 is taken off any result above
        // 9. For 4111 1111 1111 1111, the doubled digits give 8 plus seven 2s, which is 22, and
        // the other eight 1s give 8, so the total of 30 passes.
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    public static boolean validateDataFields(Integer month) {
        return month != null && month >= 1 && month <= 12;
    }
}
