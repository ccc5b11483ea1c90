package com.jalvolio.cwf.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats the card expiry input as MM/YY: a "/" goes in after the month and the text is cut at
 * five characters.
 */
public class CreditCardMonthYear implements TextWatcher {

    private static final int MAX_LENGTH = 5;

    private final EditText mEditText;
    private boolean mDeleting;

    public CreditCardMonthYear(EditText editText) {
        this.mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mDeleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mDeleting) {
            return;
        }
        String digits = s.toString().replaceAll("[^0-9]", "");
        StringBuilder formatted = new StringBuilder(digits);
        if (digits.length() >= 2) {
            formatted.insert(2, "/");
        }
        if (formatted.length() > MAX_LENGTH) {
            formatted.setLength(MAX_LENGTH);
        }
        if (!formatted.toString().equals(s.toString())) {
            // The listener stays attached, so the second pass finds the text already formatted.
            mEditText.setText(formatted);
            mEditText.setSelection(formatted.length());
        }
    }
}
