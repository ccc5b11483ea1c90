/*
 * Connects a `FrontCardFragment` to its layout. For both the card number and the expiry input it
 * finds the view, casts it to `EditText`, and sets a focus listener and a text watcher. These
 * forward to the fragment's focus and text-change methods. It also finds the root layout and loads
 * one drawable and two strings. `unbind` detaches every listener and watcher it added and clears
 * the view fields, and it throws if run twice.
 */
package com.jalvolio.cwf.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

public class FrontCardFragment_ViewBinding implements Unbinder {
    private FrontCardFragment target;

    /**
     * The view and watcher pairs are kept so that `unbind` can remove exactly the watcher
     * instances that were added.
     */
    private View cardNumberView;
    private TextWatcher cardNumberTextWatcher;
    private View monthYearView;
    private TextWatcher monthYearTextWatcher;

    @UiThread
    public FrontCardFragment_ViewBinding(final FrontCardFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves the field and both callbacks; the description names all three for the
        // error raised when the view is missing.
        view = Utils .findRequiredView(source, R.id.payment_card_number_input, "field 'mCardNumber', method 'isFocusChangeCardNumber', and method 'isMinCardNumberValidate'");
        // `castView` throws if the found view is not an `EditText`.
        target.mCardNumber = Utils .castView(view, R.id.payment_card_number_input, "field 'mCardNumber'", EditText.class);
        cardNumberView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
              @Override
              public void onFocusChange(View p0, boolean p1) {
                  target.isFocusChangeCardNumber(p1);
              }
        });
        // Only `onTextChanged` forwards, so the fragment runs its check on every change to the
        // text, including changes made by `setText`.
        cardNumberTextWatcher = new TextWatcher() {
              @Override
              public void afterTextChanged(Editable p0) {
                }

              @Override
              public void beforeTextChanged(CharSequence p0, int p1,
                  int p2, int p3) {
                }

              @Override
              public void onTextChanged(CharSequence p0, int p1, int p2,
                  int p3) {
                  target.isMinCardNumberValidate();
              }
        };
        ((TextView) view).addTextChangedListener(cardNumberTextWatcher);
        // The expiry input gets the same field, focus and text-change wiring as the card number
        // above.
        view = Utils .findRequiredView(source, R.id.payment_card_mont_year, "field 'mCardMonthYear', method 'isFocusChangeYearEntered', and method 'isMouthYearEntered'");
        target.mCardMonthYear = Utils .castView(view, R.id.payment_card_mont_year, "field 'mCardMonthYear'", EditText.class);
        monthYearView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
              @Override
              public void onFocusChange(View p0, boolean p1) {
                  target.isFocusChangeYearEntered(p1);
              }
        });
        monthYearTextWatcher = new TextWatcher() {
              @Override
              public void afterTextChanged(Editable p0) {
                }

              @Override
              public void beforeTextChanged(CharSequence p0, int p1,
                  int p2, int p3) {
                }

              @Override
              public void onTextChanged(CharSequence p0, int p1, int p2,
                  int p3) {
                  target.isMouthYearEntered();
              }
        };
        ((TextView) view).addTextChangedListener(monthYearTextWatcher);
        // A missing root layout throws here, just like the required inputs.
        target.mRootBackGround = Utils .findRequiredViewAsType(source, R.id.front_card_parent_fragment, "field 'mRootBackGround'", RelativeLayout.class);
        Context context = source.getContext();
        Resources resources = context.getResources();
        // The drawable and both strings are resolved once from the view's context and are left in
        // place by `unbind`.
        target.mErrorBackGround = ContextCompat.getDrawable(context, R.drawable.card_error_background);
        target.mAllFieldsFillError = resources.getString(R.string.text_card_fill_out_fields);
        target.mMonthError = resources.getString(R.string.text_card_month_error);
    }

    @Override
    @CallSuper
    public void unbind() {
        FrontCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the resource fields keep their values.
        target.mCardNumber = null;
        target.mCardMonthYear = null;
        target.mRootBackGround = null;

        // Listeners are detached before the references are dropped, since after nulling there
        // would be no handle left to remove them with. Removing the watchers stops late text
        // events from reaching a fragment whose view fields are now null.
        cardNumberView.setOnFocusChangeListener(null);
        ((TextView) cardNumberView).removeTextChangedListener(cardNumberTextWatcher);
        cardNumberTextWatcher = null;
        cardNumberView = null;
        monthYearView.setOnFocusChangeListener(null);
        ((TextView) monthYearView).removeTextChangedListener(monthYearTextWatcher);
        monthYearTextWatcher = null;
        monthYearView = null;
    }
}
