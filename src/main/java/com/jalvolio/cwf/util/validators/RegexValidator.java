/*
 * Static helpers for payment forms and on-screen values: pulling month and year pieces out of a
 * date with a regex the caller supplies, checking card number, zip and cardholder name input,
 * formatting money, a rounded float and a temperature, and laying out card numbers in groups. The
 * card-number helpers form a chain: isInputCorrect checks an Editable against the grouped layout,
 * getDigitArray pulls out up to size digits, and concatString rebuilds the grouped text from them.
 * No state is shared, and each regex is compiled on every call.
 */
package com.jalvolio.cwf.util.validators;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexValidator {

    private static final String DOLAR_REGEX = ".*(?=\\.)";
    private static final String PARSE_ZIP_REGEX = "[0-9A-Za-z\\s-]+";
    private static final String ZIP_TEST_REGEX = "(\\d{5}(-\\d{4})?|[A-Z]\\d[A-Z] ?\\d[A-Z]\\d)|(\\w\\d\\w\\d\\w\\d)";
    private static final String SPLIT_PRICE = "\\.";
    private static final String CENT_REGEX = "[.].*";
    private static final String PARSE_CARD_NAME = "[A-Za-z\\s-'.~`,]+";
    private static final String CURRENCY_SYMBOL = "$";
    private static final String HARD_CURRENCY = "US";
    private static final String ZIP_TEST_REGEX_TWO = "^[A-Za-z][0-9][A-Za-z][0-9][A-Za-z][0-9]$|^\\d{5}(?:[-\\s]\\d{4})?$";
    private static final String HTTP_VALIDAT_REGEX = "^(http:\\/\\/|https:\\/\\/)";
    /**
     * A full card number has 16 digits and 3 dividers, 19 symbols in all; with a modulo of 5,
     * every fifth character (indexes 4, 9, 14) is a divider.
     */
    public static final int CARD_NUMBER_TOTAL_SYMBOLS = 19;
    public static final int CARD_NUMBER_TOTAL_DIGITS = 16;
    public static final int CARD_NUMBER_DIVIDER_MODULO = 5;
    public static final int CARD_NUMBER_DIVIDER_POSITION = CARD_NUMBER_DIVIDER_MODULO - 1;
    public static final char CARD_NUMBER_DIVIDER = ' ';
    public static final String TAG = "RegexValidator";

    public static String getMonth(String date, String regex) throws NullPointerException {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(date);
        if (m.find()) {
            // Drops the last character of the first match, so a regex that matches "12/" in
            // "12/25" yields "12"; with no match the result is null.
            return m.group(0).substring(0, m.group(0).length() - 1);
        } else {
            return null;
        }
    }

    public static String getYear(String date, String regex) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(date);
        if (m.find()) {
            // Drops the first character of the first match, so a match of "/25" yields "25".
            return m.group(0).substring(1);
        } else {
            return null;
        }
    }

    public static boolean isNumberCardValid(String value) {
        // String.matches needs the whole value to be digits, so an empty string is rejected.
        return value.matches("\\d+");
    }

    public static String getMonth(CharSequence date, String regex) throws NullPointerException {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(date);
        if (m.find()) {
            return m.group(0).substring(0, m.group(0).length() - 1);
        } else {
            return null;
        }
    }

    public static String getYear(CharSequence date, String regex) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(date);
        if (m.find()) {
            return m.group(0).substring(1);
        } else {
            return null;
        }
    }

    public static boolean isNumberCardValid(CharSequence value) {
        return value.toString().matches("\\d+");
    }

    /* This method is for parse Zip Code From payment methods */
    public static boolean isZipValid(CharSequence zip) {
        return isPaymentFieldValid(zip, PARSE_ZIP_REGEX);
    }

    /**
     * Accepts six alternating letters and digits such as "A1B2C3", or five digits optionally
     * followed by a dash or space and four more digits; both alternatives are anchored at start
     * and end.
     */
    public static boolean isZipValidTest(CharSequence value) {
        Pattern pattern = Pattern.compile(ZIP_TEST_REGEX_TWO);
        Matcher matcher = pattern.matcher(value);
        boolean isZipCodeCorrect = matcher.find();
        return isZipCodeCorrect;
    }

    public static boolean isCardNameValid(CharSequence name) {
        return isPaymentFieldValid(name, PARSE_CARD_NAME);
    }

    // The whole field must match the regex and contain at most two spaces.
    private static boolean isPaymentFieldValid(CharSequence field, String regex) {

        // A null or empty field is rejected before any matching.
        if (field != null && field.length() > 0) {

            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(field.toString());

            if (!matcher.find()) {

                return false;

            } else if (matcher.group(0).length() != field.length()) {

                // find returns the first run of allowed characters, so a shorter run means some
                // character lies outside the class; for "12345#" the run "12345" has length 5
                // against 6.
                return false;
            } else {

                char[] zipArray = matcher.group(0).toCharArray();
                int counter = 0;
                for (char ch : zipArray) {
                    // Only the space character (code 32) is counted, not other whitespace the
                    // regex allows; a third space rejects the field, so "a b c d" fails.
                    if (ch == 32) counter++;
                    if (counter > 2) return false;
                }
                return true;
            }
        } else return false;
    }

    public static String setCurrency(String price, String dollarSymbol, double currency) {
        Locale locale = new Locale(HARD_CURRENCY, HARD_CURRENCY);
        DecimalFormat formater = new DecimalFormat("##0.00");
        // Formats the amount with the US currency format, so 12.5 becomes "$12.50".
        String total = NumberFormat.getCurrencyInstance(Locale.US).format(currency);
        return total;
    }

    public static String getCurrentCurency(String price) {
        Locale locale = new Locale(HARD_CURRENCY, HARD_CURRENCY);
        return CURRENCY_SYMBOL;
    }

    public static String numberFormatter(double number) {
        DecimalFormat formater = new DecimalFormat("#0.00");
        // No symbols are passed, so the default locale's decimal separator is used and may be a
        // comma.
        return formater.format(number);
    }

    public static float roundFloatAnimation(float number) {
        String roundBy = "#.##";
        // US symbols give a '.' separator that Float.valueOf can parse; 3.14159 is formatted to
        // "3.14" and read back as 3.14f.
        return Float.valueOf(new DecimalFormat(roundBy, new DecimalFormatSymbols(Locale.US)).format(number));
    }

    public static boolean checkHttp(String link) {
        Pattern pattern = Pattern.compile(HTTP_VALIDAT_REGEX);
        Matcher matcher = pattern.matcher(link);
        return matcher.find();
    }

    public static String[] parseCurrency(double amount) {
        String price = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(amount);
        // US symbols keep '.' as the separator that SPLIT_PRICE splits on, so 12.5 becomes ["12",
        // "50"].
        return price.split(SPLIT_PRICE);
    }

    public static SpannableString parseTemperature(float temperature) {
        DecimalFormat formater = new DecimalFormat("#0");
        String plusC =
                formater.format(temperature);

        StringBuilder sb = new StringBuilder(plusC);
        sb.append("o");
        SpannableString spanString = new SpannableString(sb.toString());
        // The appended "o" is raised as a superscript to act as a degree mark; "#0" rounds, so
        // 21.6 shows as "22" with a raised "o".
        spanString.setSpan(new SuperscriptSpan(), sb.toString().length() - 1, sb.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public static boolean isInputCorrect(Editable s, int size, int dividerPosition, char divider) {
        boolean isCorrect = s.length() <= size;
        for (int i = 0; i < s.length(); i++) {
            // The position counts dividers as well as digits; with 5, indexes 4, 9 and 14 must
            // hold the divider and all others digits, so "1234 5678" passes and anything longer
            // than size fails.
            if (i > 0 && (i + 1) % dividerPosition == 0) {
                isCorrect &= divider == s.charAt(i);
            } else {
                isCorrect &= Character.isDigit(s.charAt(i));
            }
        }
        return isCorrect;
    }

    public static char[] getDigitArray(final Editable s, final int size) {
        char[] digits = new char[size];
        int index = 0;
        // Stops after size digits; unfilled slots keep the char value 0, which concatString skips.
        for (int i = 0; i < s.length() && index < size; i++) {
            char current = s.charAt(i);
            if (Character.isDigit(current)) {
                digits[index] = current;
                index++;
            }
        }
        return digits;
    }

    public static String concatString(char[] digits, int dividerPosition, char divider) {
        final StringBuilder formatted = new StringBuilder();

        for (int i = 0; i < digits.length; i++) {
            if (digits[i] != 0) {
                formatted.append(digits[i]);
                // Here the position counts digit slots only, so with 4 and a 16-slot array a
                // divider follows indexes 3, 7 and 11, giving "1234 5678 9012 3456", but never
                // after the last slot; a partly filled array such as four digits yields "1234"
                // plus a trailing divider.
                if ((i > 0) && (i < (digits.length - 1)) && (((i + 1) % dividerPosition) == 0)) {
                    formatted.append(divider);
                }
            }
        }

        return formatted.toString();
    }

}
