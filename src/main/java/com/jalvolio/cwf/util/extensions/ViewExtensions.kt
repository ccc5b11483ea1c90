/*
 * Kotlin extensions for Android views: single-character regexes, a spinner whose first item acts
 * as a disabled hint, an EditText text hook that also marks empty fields, visibility and click
 * shorthands, and an input filter against emoji-like characters. Each extension changes the
 * receiver directly; the spinner adapter, click listener, editor-action listener and input filters
 * are replaced, while changeListener adds its TextWatcher alongside any earlier ones.
 */
package com.jalvolio.cwf.util.extensions

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import com.jalvolio.cwf.R

/**
 * Each pattern matches one character: regexAlpha covers ASCII letters only, and regexDigits covers
 * ASCII digits only.
 */
val regexAlpha = Regex("[a-zA-Z]")
val regexDigits = Regex("[0-9]")
val regexSymbols = Regex("[!\"#\$%&'()*+,-./:;<=>?@[\\]^_`{|}~]]")

fun AppCompatSpinner.init(items: List<String>) {
    val adapter: ArrayAdapter<String> =
        object : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                // Position 0 is drawn in the hint colour. Every other row is set back to black,
                // because convertView may be a recycled hint row.
                if (position == 0) view.setTextColor(
                    ContextCompat.getColor(view.context, R.color.colorHintField)
                )
                else view.setTextColor(Color.BLACK)
                return view
            }

            // Disabling position 0 stops it from being picked in the dropdown. With items
            // ["Choose", "A"], only "A" can be selected, though the spinner still shows "Choose"
            // at the start.
            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }
        }
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    this.adapter = adapter
}

fun EditText.changeListener(isNeedBackground: Boolean = true, action: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {}
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            text?.let {
                // Empty text with isNeedBackground passes a single space to action, not an empty
                // string, and sets the empty-field shape. Any other text, or empty text with
                // isNeedBackground false, passes the text itself and clears the background to
                // null.
                this@changeListener.background = if (it.isEmpty() && isNeedBackground) {
                    (action(" "))
                    ContextCompat.getDrawable(context, R.drawable.shape_bg_empty_field)
                } else {
                    (action(it.toString()))
                    null
                }
            }
        }
    })

    this.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            clearFocus()
        }
        // Returning false leaves the event unconsumed, so the IME's default DONE handling still
        // runs after focus is cleared.
        return@OnEditorActionListener false
    })
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.click(action: () -> Unit) {
    this.setOnClickListener { action.invoke() }
}



// Rejects symbol and surrogate characters, and letters, digits or symbols followed by combining marks.
fun EditText.disableEmoji(
        maxLength: Int
) {
    // Replaces any existing filters. The character filter runs before LengthFilter, and returning
    // an empty string drops the whole inserted chunk, not just the offending character.
    filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                for (index in start until end) {
                    // getType receives one UTF-16 unit, so characters outside the BMP appear here
                    // as SURROGATE halves.
                    val currentType = Character.getType(source[index])
                    if (currentType == 42 ||
                            currentType == Character.OTHER_SYMBOL.toInt() ||
                            currentType == Character.SURROGATE.toInt()) {
                        return@InputFilter ""
                    }
                    if (currentType == Character.LOWERCASE_LETTER.toInt()) {
                        // Only the inserted range is scanned, so a mark is caught only when it
                        // arrives in the same insertion as the character before it.
                        if (index + 1 < end) {
                            if (Character.getType(source[index + 1]).toByte() ==
                                    Character.NON_SPACING_MARK) {
                                return@InputFilter ""
                            }
                        }
                    }
                    if (currentType == Character.DECIMAL_DIGIT_NUMBER.toInt()) {
                        if (index + 1 < end) {
                            // Needs two more units: a digit followed by a non-spacing mark and
                            // then an enclosing mark, such as "1", U+FE0F, U+20E3, is rejected.
                            if (index + 2 < end) {
                                if (Character.getType(source[index + 1]).toByte() ==
                                        Character.NON_SPACING_MARK &&
                                        Character.getType(source[index + 2]).toByte() ==
                                        Character.ENCLOSING_MARK) {
                                    return@InputFilter ""
                                }
                            }
                        }
                    }
                    if (currentType == Character.OTHER_PUNCTUATION.toInt()) {
                        if (index + 1 < end) {
                            if (Character.getType(source[index + 1]).toByte() ==
                                    Character.NON_SPACING_MARK) {
                                return@InputFilter ""
                            }
                        }
                    }
                    if (currentType == Character.MATH_SYMBOL.toInt()) {
                        if (index + 1 < end) {
                            if (Character.getType(source[index + 1]).toByte() ==
                                    Character.NON_SPACING_MARK) {
                                return@InputFilter ""
                            }
                        }
                    }
                }
                // Null accepts the source unchanged, leaving LengthFilter to cut it to maxLength.
                null
            },
            InputFilter.LengthFilter(maxLength)
    )
}
