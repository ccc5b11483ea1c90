/*
 * Collects the front of a payment card, the card number and an MM/YY expiry, into the injected
 * shared `CreditCardInfo` as the user types. `onViewCreated` clears the model, blocks copy and
 * paste selection actions on both inputs, and attaches the expiry formatter. It also hands the
 * root layout to the host so the host can restyle it. Each text change updates a validity flag and
 * the model, and once both inputs have text it asks the host to validate. Losing focus on either
 * input asks the host to check the card number; the host activity must implement
 * `IFrontCardFragmentView`.
 */
package com.jalvolio.cwf.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.network_models.CreditCardInfo;
import com.jalvolio.cwf.ui.listeners.CreditCardMonthYear;
import com.jalvolio.cwf.ui.listeners.IFrontCardFragmentView;
import com.jalvolio.cwf.util.CopyPasteListenerPaymentEdit;
import com.jalvolio.cwf.util.validators.CreditCardValidations;
import com.jalvolio.cwf.util.validators.RegexValidator;

import javax.inject.Inject;

public class FrontCardFragment extends BaseFragment {

    @BindView(R.id.payment_card_number_input) EditText mCardNumber;
    @BindView(R.id.payment_card_mont_year) EditText mCardMonthYear;
    @BindView(R.id.front_card_parent_fragment) RelativeLayout mRootBackGround;
    @BindDrawable(R.drawable.card_error_background) Drawable mErrorBackGround;
    @BindString(R.string.text_card_fill_out_fields) String mAllFieldsFillError;
    @BindString(R.string.text_card_month_error) String mMonthError;
    @Inject CreditCardInfo mCreditCardInfo;
    @Inject CopyPasteListenerPaymentEdit mEditDisabler;

    /**
     * These flags hold the last result of each field's own check, and `fieldValidation` reads both
     * together.
     */
    private boolean mIsCardNumberValid;
    private boolean mIsMonthYearValid;

    private Unbinder mUnbinder;

    public static FrontCardFragment newInstance() {
        return new FrontCardFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);
        // Injection runs after binding but before `mCreditCardInfo` is used below.
        getComponent().inject(this);
        // Clearing the shared model means data from an earlier card entry does not carry over into
        // this screen.
        mCreditCardInfo.setCreditCardNumber(null);
        mCreditCardInfo.setCreditMonth(null);
        mCreditCardInfo.setCreditYear(null);
        mCreditCardInfo.setFullData(null);
        // Both inputs share one action-mode callback instance.
        mCardNumber.setCustomSelectionActionModeCallback(mEditDisabler);
        mCardMonthYear.setCustomSelectionActionModeCallback(mEditDisabler);
        mCardMonthYear.addTextChangedListener(new CreditCardMonthYear(mCardMonthYear));
        ((IFrontCardFragmentView)getActivity()).setFrontFragmentBackGround(mRootBackGround);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * A valid number is stored with whitespace removed, so "4111 1111 1111 1111" becomes
     * "4111111111111111". An invalid number clears the stored number and skips month and year
     * parsing.
     */
    @OnTextChanged(R.id.payment_card_number_input) public void isMinCardNumberValidate() {
        if (CreditCardValidations.validateCardNumber(mCardNumber.getText())) {
            mIsCardNumberValid = true;
            String cardNumber = mCardNumber.getText().toString().replaceAll("\\s", "");
            mCreditCardInfo.setCreditCardNumber(cardNumber);
            fieldValidation();
        } else {
            mIsCardNumberValid = false;
            mCreditCardInfo.setCreditCardNumber(null);
            validate();
        }
    }

    @OnTextChanged(R.id.payment_card_mont_year) public void isMouthYearEntered() {
        // Fewer than five characters means MM/YY is incomplete: "12/2" has four and clears both
        // month and year, while "12/25" goes on to `fieldValidation`.
        if (mCardMonthYear.getText().length() < 5) {
            mIsMonthYearValid = false;
            mCreditCardInfo.setCreditMonth(null);
            mCreditCardInfo.setCreditYear(null);
            validate();
        } else {
            mIsMonthYearValid = true;
            fieldValidation();
        }
        // The raw text is stored on every change, including partial input such as "1".
        mCreditCardInfo.setFullData(mCardMonthYear.getText().toString());
    }

    /**
     * Both focus handlers make the same host call, whichever field lost focus.
     */
    @OnFocusChange(R.id.payment_card_number_input) void isFocusChangeCardNumber(boolean isFocus) {
        if (!isFocus) {
            ((IFrontCardFragmentView)getActivity()).isCardNumberValid();
        }
    }

    @OnFocusChange(R.id.payment_card_mont_year) void isFocusChangeYearEntered(boolean isFocus) {
        if (!isFocus) {
            ((IFrontCardFragmentView)getActivity()).isCardNumberValid();
        }
    }

    private void fieldValidation() {
        // Parsing runs only when each field is either valid or empty. For example, a valid number
        // with an empty expiry still passes.
        if ((mIsMonthYearValid || TextUtils.isEmpty(mCardMonthYear.getText()))
            && (mIsCardNumberValid || TextUtils.isEmpty(mCardNumber.getText()))) {
            // The month is extracted by pattern up to the slash. A non-empty result that passes
            // `validateDataFields` is stored; otherwise the stored month is cleared.
            String month = RegexValidator.getMonth(mCardMonthYear.getText(), "[0-9].*(\\/)");
            if (!TextUtils.isEmpty(month) && CreditCardValidations.validateDataFields(Integer.valueOf(month))) {
                mCreditCardInfo.setCreditMonth(month);
            } else {
                mCreditCardInfo.setCreditMonth(null);
            }
            // The year is stored inside this branch even when the month was rejected above.
            mCreditCardInfo.setCreditYear(RegexValidator.getYear(mCardMonthYear.getText(), "\\/.*[0-9]"));
        }
        // This runs whether or not the parsing branch was taken, so the host can re-check after
        // each change.
        validate();
    }

    private void validate() {
        // The host is asked to validate only when both inputs have text.
        if (!TextUtils.isEmpty(mCardNumber.getText()) && !TextUtils.isEmpty(mCardMonthYear.getText())) {
            ((IFrontCardFragmentView)getActivity()).validateFields();
        }
    }

    @Override int getFragmentLayout() {
        return R.layout.fragment_front_card;
    }
}
