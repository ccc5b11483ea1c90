/*
 * Runs the card form as listener-driven validation around the injected CreditCardInfo. Each text
 * listener re-checks one field, stores either the accepted value or null, and clears the field's
 * error only on success. Each focus-loss listener sets or clears that error based only on whether
 * the stored value is null. Submit repeats all five checks and calls the presenter only when none
 * is null. The presenter answers through the PaymentInfoView methods, which mostly forward to the
 * host activity, so the host must implement PaymentInterface.
 */
package com.jalvolio.cwf.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.network_models.CreditCardInfo;
import com.jalvolio.cwf.ui.listeners.CreditCardMonthYear;
import com.jalvolio.cwf.ui.presenters.PaymentInfoPresenter;
import com.jalvolio.cwf.ui.presenters.views.PaymentInfoView;
import com.jalvolio.cwf.ui.presenters.views.PaymentInterface;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.custom_views.MainButton;
import com.jalvolio.cwf.util.validators.CreditCardValidations;
import com.jalvolio.cwf.util.validators.RegexValidator;

import javax.inject.Inject;

/**
 * The card form: name, zip, number, MM/YY and CVV. Accepted values go into the shared
 * CreditCardInfo (null while a field is invalid); submit sends it through the presenter.
 */
public class PaymentInfoFragment extends BaseFragment implements PaymentInfoView {

    @BindView(R.id.payment_first_text_input) TextInputLayout mCardInputName;
    @BindView(R.id.payment_name_second_text) TextInputLayout mZipInput;
    @BindView(R.id.payment_сard_number_text) TextInputLayout mCardNumberInput;
    @BindView(R.id.payment_сard_data_text) TextInputLayout mCardDataInput;
    @BindView(R.id.payment_сard_cvv_text) TextInputLayout mCardCvvInput;
    @BindView(R.id.payment_name_of_card) EditText mUserName;
    @BindView(R.id.payment_zip_code) EditText mZipInfo;
    @BindView(R.id.payment_card_cvv_edit) EditText mCardCvv;
    @BindView(R.id.payment_card_number_input) EditText mCardNumber;
    @BindView(R.id.payment_card_mont_year) EditText mCardMonthYear;
    @BindView(R.id.payment_info_btn_submit) MainButton mSubmitButton;
    @BindView(R.id.payment_skip) TextView mSkipButton;
    @BindView(R.id.payment_footer) TextView mFooter;
    @BindView(R.id.payment_title) TextView mTitle;
    @BindView(R.id.payment_card_icon) ImageView mCardIcon;
    @BindDrawable(R.drawable.card_error_background) Drawable mErrorCardBackGround;
    @BindDrawable(R.drawable.card_error_background) Drawable mErrorBackGround;
    @BindString(R.string.text_card_fill_out_fields) String mErrorCardInput;
    @BindString(R.string.text_card_number_wrong) String mErrorCardNumber;
    @BindString(R.string.text_card_cvv_wrong) String mErrorCardCvv;
    @BindString(R.string.text_card_date_wrong) String mErrorCardDate;
    @BindString(R.string.text_not_parse_error) String mUnParcelableServerError;
    @BindString(R.string.text_card_wrong_zip) String mWrongZip;
    @BindString(R.string.text_card_name_empty) String mCardNameEmpty;
    @BindString(R.string.text_card_was_updated) String mCardWasUpdated;
    @BindString(R.string.text_card_fill_out_fields) String mAllFieldsFillError;
    @BindString(R.string.text_card_month_error) String mMonthError;
    /**
     * Every check in this class reads this object, not the views: a null value means not entered
     * or rejected.
     */
    @Inject CreditCardInfo mCreditCardInfo;
    @Inject PaymentInfoPresenter mPresenter;

    private Unbinder mUnbinder;

    public static PaymentInfoFragment newInstance() {
        return new PaymentInfoFragment();
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_payment_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come first: the resets below dereference mCreditCardInfo and the
        // presenter calls below need mPresenter.
        getComponent().inject(this);
        // Starting every value at null means any values already in this object do not count as
        // entered; each field must pass its text listener again before submit succeeds.
        mCreditCardInfo.setCreditCardName(null);
        mCreditCardInfo.setCreditZipCode(null);
        mCreditCardInfo.setCreditCardNumber(null);
        mCreditCardInfo.setCreditMonth(null);
        mCreditCardInfo.setCreditYear(null);
        mCreditCardInfo.setFullData(null);
        mCreditCardInfo.setCreditCvv(null);
        mUnbinder = ButterKnife.bind(this, view);
        // TextView calls watchers in the order added, so on each edit this one runs after the date
        // listener that ButterKnife.bind attached.
        mCardMonthYear.addTextChangedListener(new CreditCardMonthYear(mCardMonthYear));
        mPresenter.bindView(this);
        // Casts the host to PaymentInterface; a host without it throws ClassCastException here.
        mPresenter.setCardStatus(((PaymentInterface) requireActivity()).getCardStatus());
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before Butter Knife nulls the bound views.
        mPresenter.unbindView();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @OnFocusChange(R.id.payment_name_of_card) void focusCardNameValidate(boolean hasFocus) {
        // Shows mCardNameEmpty whenever no accepted name is stored, including for a name that is
        // non-empty but rejected.
        if (!hasFocus) check(mCardInputName, mCreditCardInfo.getCreditCardName() != null, mCardNameEmpty);
    }

    /**
     * Never sets an error, only clears one, so rejected input is flagged on focus loss or submit,
     * not while typing.
     */
    @OnTextChanged(R.id.payment_name_of_card) void cardNameValidate() {
        boolean valid = RegexValidator.isCardNameValid(mUserName.getText());
        // Stores the trimmed text, so leading or trailing spaces never reach CreditCardInfo.
        mCreditCardInfo.setCreditCardName(valid ? mUserName.getText().toString().trim() : null);
        if (valid) mCardInputName.setError(null);
    }

    @OnFocusChange(R.id.payment_zip_code) void focusZipValidate(boolean hasFocus) {
        if (!hasFocus) check(mZipInput, mCreditCardInfo.getCreditZipCode() != null, mWrongZip);
    }

    @OnTextChanged(R.id.payment_zip_code) void cardZipValidate() {
        boolean valid = RegexValidator.isZipValid(mZipInfo.getText());
        // Unlike the name, the zip is stored untrimmed.
        mCreditCardInfo.setCreditZipCode(valid ? mZipInfo.getText().toString() : null);
        if (valid) mZipInput.setError(null);
    }

    @OnFocusChange(R.id.payment_card_cvv_edit) void textChangeAddCvv(boolean hasFocus) {
        if (!hasFocus) check(mCardCvvInput, mCreditCardInfo.getCreditCvv() != null, mErrorCardCvv);
    }

    /**
     * A CVV is kept only with 3 or 4 digits.
     */
    @OnTextChanged(R.id.payment_card_cvv_edit) void addCvv() {
        Editable cvv = mCardCvv.getText();
        // The length test runs first, so the regex only sees 3 or 4 characters: "12" or "12345"
        // stores null, and "123" is stored only if isNumberCardValid also accepts it.
        boolean valid = (cvv.length() == 3 || cvv.length() == 4) && RegexValidator.isNumberCardValid(cvv);
        mCreditCardInfo.setCreditCvv(valid ? cvv.toString() : null);
        if (valid) mCardCvvInput.setError(null);
    }

    @OnFocusChange(R.id.payment_card_number_input) void isFocusChangeCardNumber(boolean hasFocus) {
        if (!hasFocus) check(mCardNumberInput, mCreditCardInfo.getCreditCardNumber() != null, mErrorCardNumber);
    }

    @OnTextChanged(R.id.payment_card_number_input) void isMinCardNumberValidate(Editable number) {
        boolean valid = CreditCardValidations.validateCardNumber(number);
        // All whitespace is stripped before storing, so "1234 5678" would be kept as "12345678"
        // once the validator accepts the text.
        mCreditCardInfo.setCreditCardNumber(valid ? number.toString().replaceAll("\\s", "") : null);
        if (valid) mCardNumberInput.setError(null);
    }

    @OnFocusChange(R.id.payment_card_mont_year) void isFocusChangeYearEntered(boolean hasFocus) {
        // The message depends on the text: an empty field gets mErrorCardDate, and anything else
        // without a stored month and year gets mMonthError.
        if (!hasFocus) check(mCardDataInput, mCreditCardInfo.getCreditMonth() != null
                && mCreditCardInfo.getCreditYear() != null, TextUtils.isEmpty(mCardMonthYear.getText()) ? mErrorCardDate : mMonthError);
    }

    /**
     * Five characters is a full MM/YY; month and year stay null until then and for a month outside
     * 1..12.
     */
    @OnTextChanged(R.id.payment_card_mont_year) void isMouthYearEntered() {
        Editable date = mCardMonthYear.getText();
        // Short text skips extraction, and TextUtils.isEmpty is checked before isDigitsOnly, so a
        // null or empty month is rejected and Integer.valueOf is reached only with digits.
        String month = date.length() < 5 ? null : RegexValidator.getMonth(date, "[0-9].*(\\/)");
        boolean valid = !TextUtils.isEmpty(month) && TextUtils.isDigitsOnly(month)
                && CreditCardValidations.validateDataFields(Integer.valueOf(month));
        mCreditCardInfo.setCreditMonth(valid ? month : null);
        // The year is kept only when the month passes; whatever getYear returns is stored
        // unchecked, which is why the checks test both values.
        mCreditCardInfo.setCreditYear(valid ? RegexValidator.getYear(date, "\\/.*[0-9]") : null);
        // The raw text is stored whether or not it is valid, unlike every other field here.
        mCreditCardInfo.setFullData(date.toString());
        if (valid) mCardDataInput.setError(null);
    }

    @OnClick(R.id.payment_info_btn_submit) void onSubmitClick(View view) {
        // &= evaluates every check, unlike &&, so one tap shows each bad field's own error before
        // the summary pop-up.
        boolean valid = check(mCardInputName, mCreditCardInfo.getCreditCardName() != null, mCardNameEmpty);
        valid &= check(mZipInput, mCreditCardInfo.getCreditZipCode() != null, mWrongZip);
        valid &= check(mCardNumberInput, mCreditCardInfo.getCreditCardNumber() != null, mErrorCardNumber);
        // Here the date error is always mErrorCardDate, whatever the focus handler showed before.
        valid &= check(mCardDataInput, mCreditCardInfo.getCreditMonth() != null && mCreditCardInfo.getCreditYear() != null, mErrorCardDate);
        valid &= check(mCardCvvInput, mCreditCardInfo.getCreditCvv() != null, mErrorCardCvv);
        if (valid) {
            mPresenter.onSubmitClick();
        } else {
            showPopUp(mAllFieldsFillError, true);
        }
    }

    /**
     * Skipping from the first setup (status 1000) continues to the tutorial; otherwise it closes.
     */
    @OnClick(R.id.payment_skip) void onSkipClick() {
        PaymentInterface host = (PaymentInterface) requireActivity();
        // The status is read from the host at tap time, not cached from onViewCreated.
        if (host.getCardStatus() == 1000) {
            host.openTutorialActivity();
        } else {
            host.closeActivity();
        }
    }

    /**
     * Sets or clears the layout's error and returns the same flag, so callers can combine results.
     */
    private boolean check(TextInputLayout layout, boolean valid, String message) {
        layout.setError(valid ? null : message);
        return valid;
    }

    @Override
    public void setButtonState(ButtonStateEnum state) {
        mSubmitButton.setButtonState(state);
        // The same state also goes to SystemUtils.allowUserInteraction for the activity window.
        SystemUtils.allowUserInteraction(state, requireActivity().getWindow());
    }

    @Override
    public void showSuccessCardUpdateMessage() {
        ((PaymentInterface) requireActivity()).showSuccessCardUpdateMessage();
    }

    @Override
    public void openTutorialActivity() {
        ((PaymentInterface) requireActivity()).openTutorialActivity();
    }

    /**
     * Despite the method name, this asks the host to close with a result; what opens next is left
     * to the host.
     */
    @Override
    public void openWashActivity() {
        ((PaymentInterface) requireActivity()).closeActivityWithResult();
    }

    @Override
    public void updateCardInfo(String cardMask) {
        ((PaymentInterface) requireActivity()).updateCardInfo(cardMask);
    }

    @Override
    public void showError() {
        // Every failure reported here shows the same fixed parse-error pop-up.
        showPopUp(mUnParcelableServerError, true);
    }
}
