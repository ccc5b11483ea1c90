/*
 * Connects PaymentInfoFragment's fields to the views of an inflated layout and wires each card
 * input to its validation callbacks. The constructor looks up every view by id and assigns it to
 * the fragment. For the five editable fields it installs a focus listener and a text watcher that
 * forward to the fragment's validators, and the submit and skip buttons get click listeners. It
 * then loads error drawables and strings from the layout's context into the fragment. The binding
 * keeps each listened view and its watcher, so unbind can null the fragment's view fields and
 * detach exactly those listeners, once.
 */
package com.jalvolio.cwf.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public class PaymentInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private PaymentInfoFragment target;

  /**
   * Each stored view and watcher pair below exists so unbind can detach listeners from the same
   * views they were attached to, using the same watcher instances that were added.
   */
  private View userNameView;

  private TextWatcher userNameTextWatcher;

  private View zipInfoView;

  private TextWatcher zipTextWatcher;

  private View cardCvvView;

  private TextWatcher cvvTextWatcher;

  private View submitView;

  private View skipView;

  private View cardNumberView;

  private TextWatcher cardNumberTextWatcher;

  private View monthYearView;

  private TextWatcher monthYearTextWatcher;

  /**
   * source must be the root of the inflated layout. Any id lookup that fails or finds the wrong
   * type throws, and the quoted description names the field and methods, so the layout must
   * contain every id used here.
   */
  public PaymentInfoFragment_ViewBinding(final PaymentInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mCardInputName = Utils.findRequiredViewAsType(source, R.id.payment_first_text_input, "field 'mCardInputName'", TextInputLayout.class);
    // The view is looked up once and reused for the field, the focus listener and the watcher, and
    // the description names all three, so a missing id reports every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.payment_name_of_card, "field 'mUserName', method 'focusCardNameValidate', and method 'cardNameValidate'");
    target.mUserName = Utils.castView(view, R.id.payment_name_of_card, "field 'mUserName'", EditText.class);
    userNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // p1 is true when the field gains focus and false when it loses it, so the fragment can
        // validate when the user leaves the field.
        target.focusCardNameValidate(p1);
      }
    });
    userNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change to the text, including text set from code, so the validator follows
        // the field as it is typed; the before and after callbacks are left empty.
        target.cardNameValidate();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(userNameTextWatcher);
    // Layouts that take no listeners only need a field assignment; each lookup throws if the id is
    // absent or the view is not a TextInputLayout.
    target.mZipInput = Utils.findRequiredViewAsType(source, R.id.payment_name_second_text, "field 'mZipInput'", TextInputLayout.class);
    target.mCardNumberInput = Utils.findRequiredViewAsType(source, R.id.payment_сard_number_text, "field 'mCardNumberInput'", TextInputLayout.class);
    target.mCardDataInput = Utils.findRequiredViewAsType(source, R.id.payment_сard_data_text, "field 'mCardDataInput'", TextInputLayout.class);
    target.mCardCvvInput = Utils.findRequiredViewAsType(source, R.id.payment_сard_cvv_text, "field 'mCardCvvInput'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.payment_zip_code, "field 'mZipInfo', method 'focusZipValidate', and method 'cardZipValidate'");
    target.mZipInfo = Utils.castView(view, R.id.payment_zip_code, "field 'mZipInfo'", EditText.class);
    zipInfoView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusZipValidate(p1);
      }
    });
    zipTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.cardZipValidate();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(zipTextWatcher);
    view = Utils.findRequiredView(source, R.id.payment_card_cvv_edit, "field 'mCardCvv', method 'textChangeAddCvv', and method 'addCvv'");
    target.mCardCvv = Utils.castView(view, R.id.payment_card_cvv_edit, "field 'mCardCvv'", EditText.class);
    cardCvvView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // The CVV field follows the same focus and text pattern as the name and zip fields.
        target.textChangeAddCvv(p1);
      }
    });
    cvvTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.addCvv();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(cvvTextWatcher);
    view = Utils.findRequiredView(source, R.id.payment_info_btn_submit, "field 'mSubmitButton' and method 'onSubmitClick'");
    target.mSubmitButton = Utils.castView(view, R.id.payment_info_btn_submit, "field 'mSubmitButton'", MainButton.class);
    submitView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // with the previous one, so a rapid double tap on submit normally reaches onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through to the submit handler, while the skip handler below
        // takes no argument.
        target.onSubmitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_skip, "field 'mSkipButton' and method 'onSkipClick'");
    target.mSkipButton = Utils.castView(view, R.id.payment_skip, "field 'mSkipButton'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.payment_footer, "field 'mFooter'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.payment_title, "field 'mTitle'", TextView.class);
    target.mCardIcon = Utils.findRequiredViewAsType(source, R.id.payment_card_icon, "field 'mCardIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.payment_card_number_input, "field 'mCardNumber', method 'isFocusChangeCardNumber', and method 'isMinCardNumberValidate'");
    target.mCardNumber = Utils.castView(view, R.id.payment_card_number_input, "field 'mCardNumber'", EditText.class);
    cardNumberView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.isFocusChangeCardNumber(p1);
      }
    });
    cardNumberTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // castParam casts the CharSequence to Editable before handing it to the validator; if the
        // text is not Editable, it throws an exception that names this callback and parameter.
        target.isMinCardNumberValidate(Utils.castParam(s, "onTextChanged", 0, "isMinCardNumberValidate", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(cardNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.payment_card_mont_year, "field 'mCardMonthYear', method 'isFocusChangeYearEntered', and method 'isMouthYearEntered'");
    target.mCardMonthYear = Utils.castView(view, R.id.payment_card_mont_year, "field 'mCardMonthYear'", EditText.class);
    monthYearView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.isFocusChangeYearEntered(p1);
      }
    });
    monthYearTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.isMouthYearEntered();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(monthYearTextWatcher);

    // Resources come from the layout's own context, so strings and drawables follow that context's
    // configuration, such as locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Error backgrounds and messages are resolved once at bind time, so the fragment can apply
    // them later without further resource lookups.
    target.mErrorCardBackGround = ContextCompat.getDrawable(context, R.drawable.card_error_background);
    target.mErrorBackGround = ContextCompat.getDrawable(context, R.drawable.card_error_background);
    target.mErrorCardInput = res.getString(R.string.text_card_fill_out_fields);
    target.mErrorCardNumber = res.getString(R.string.text_card_number_wrong);
    target.mErrorCardCvv = res.getString(R.string.text_card_cvv_wrong);
    target.mErrorCardDate = res.getString(R.string.text_card_date_wrong);
    target.mUnParcelableServerError = res.getString(R.string.text_not_parse_error);
    target.mWrongZip = res.getString(R.string.text_card_wrong_zip);
    target.mCardNameEmpty = res.getString(R.string.text_card_name_empty);
    target.mCardWasUpdated = res.getString(R.string.text_card_was_updated);
    target.mAllFieldsFillError = res.getString(R.string.text_card_fill_out_fields);
    target.mMonthError = res.getString(R.string.text_card_month_error);
  }

  @Override
  public void unbind() {
    // Target is read and cleared first, so a second call finds null and throws instead of touching
    // released views.
    PaymentInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be freed while the fragment
    // instance lives on; fragment code must not use these fields after unbind.
    target.mCardInputName = null;
    target.mUserName = null;
    target.mZipInput = null;
    target.mCardNumberInput = null;
    target.mCardDataInput = null;
    target.mCardCvvInput = null;
    target.mZipInfo = null;
    target.mCardCvv = null;
    target.mSubmitButton = null;
    target.mSkipButton = null;
    target.mFooter = null;
    target.mTitle = null;
    target.mCardIcon = null;
    target.mCardNumber = null;
    target.mCardMonthYear = null;

    // Listeners are removed through the binding's own stored views, not the fragment fields
    // cleared above, so this order works; afterwards, edits and focus changes no longer call into
    // the fragment.
    userNameView.setOnFocusChangeListener(null);
    ((TextView) userNameView).removeTextChangedListener(userNameTextWatcher);
    userNameTextWatcher = null;
    userNameView = null;
    zipInfoView.setOnFocusChangeListener(null);
    ((TextView) zipInfoView).removeTextChangedListener(zipTextWatcher);
    zipTextWatcher = null;
    zipInfoView = null;
    cardCvvView.setOnFocusChangeListener(null);
    ((TextView) cardCvvView).removeTextChangedListener(cvvTextWatcher);
    cvvTextWatcher = null;
    cardCvvView = null;
    // The buttons only received click listeners, so only those are cleared.
    submitView.setOnClickListener(null);
    submitView = null;
    skipView.setOnClickListener(null);
    skipView = null;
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
