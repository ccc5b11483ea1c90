package com.jalvolio.cwf.util;

import android.text.InputType;
import android.widget.EditText;

/**
 * Input helpers.
 */
public class UIInputUtils {

    /**
     * Switches a password field between hidden and visible, keeping the cursor. True when the text
     * is visible afterwards.
     */
    public static boolean toggleInputTypeTextVisibility(EditText editText) {
        int selection = editText.getSelectionEnd();
        boolean visible = editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
        if (selection >= 0 && selection <= editText.length()) {
            editText.setSelection(selection);
        }
        return !visible;
    }
}
