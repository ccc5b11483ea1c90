/*
 * Runs the sign-up form. It checks email, password, first name and last name as the user types or
 * leaves a field. On submit it checks all four again, then builds a sign-on request and opens the
 * additional-info dialog. Views and resources are bound in onViewCreated and released in
 * onDestroyView, so any field access outside that span finds nulls. Focus and text callbacks only
 * set or clear error messages on the TextInputLayout wrappers. A click on the privacy-policy
 * checkbox is what enables or disables submit, and validateFields must run before signUp because
 * signUp reads the flag it sets.
 */
package com.jalvolio.cwf.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.jalvolio.cwf.models.network_models.SignOnRequestBody;
import com.jalvolio.cwf.models.network_models.UserAttributes;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.StringCreator;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.UIInputUtils;
import com.jalvolio.cwf.util.custom_views.MainButton;
import com.jalvolio.cwf.util.validators.DataInputValidator;
import com.jalvolio.cwf.util.validators.FieldValidator;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SignUpFragment extends BaseKotlinFragment {

    /**
     * Set by ButterKnife.bind in onViewCreated. It is nulled after unbinding because the unbinder
     * throws IllegalStateException if unbind is called a second time.
     */
    private Unbinder mUnbinder;

    @BindString(R.string.text_not_valid_email)
    String mNotValidEmail;

    @BindView(R.id.activity_sign_up_email_input)
    TextInputLayout mEmailInput;
    @BindView(R.id.activity_sign_up_email)
    EditText mEmail;
    @BindDrawable(R.drawable.password_active_icon)
    Drawable mActivePasswordBtn;
    @BindDrawable(R.drawable.ic_password_rest)
    Drawable mRestPasswordBtn;
    @BindView(R.id.activity_sign_up_password_input)
    TextInputLayout mPasswordInput;
    @BindView(R.id.activity_sign_up_password)
    EditText mPassword;
    @BindView(R.id.activity_sign_up_last_name_input)
    TextInputLayout mLastNameInput;
    @BindView(R.id.activity_sign_up_first_name_input)
    TextInputLayout mFirstNameInput;
    @BindView(R.id.activity_sign_up_enter_btn)
    MainButton mSubmitButton;
    @BindView(R.id.sign_up_password_visible)
    ImageView mImageView;

    @BindString(R.string.text_not_parse_error)
    String mUnParseableServerError;
    @BindString(R.string.text_user_name_empty)
    String mFirstNameWrong;
    @BindString(R.string.text_user_last_name_empty)
    String mLastNameWrong;
    @BindView(R.id.activity_sign_up_first_name)
    EditText mFirstName;
    @BindView(R.id.activity_sign_up_last_name)
    EditText mLastName;
    @BindString(R.string.text_user_name_is_numbers)
    String mUserNameHasNumbers;
    @BindView(R.id.activity_sign_up_private_policy_check)
    CheckBox mCheckBox;
    @BindView(R.id.activity_sign_up_private_policy_text)
    TextView mPrivatePolicy;

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Inject
    EventBus mEventBus;

    @Inject
    Logger mLogger;

    @Inject
    Prefs mPrefs;

    /**
     * Built only by signUp after every check passes, then handed to the additional-info dialog. It
     * stays null until the first successful submit.
     */
    private SignOnRequestBody mSignOnRequestBody;

    /**
     * Result of the most recent validateFields call. signUp acts on it, so a stale true from an
     * earlier submit would be reused if validateFields were skipped.
     */
    private boolean mIsAllValidationsSuccessed;

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_sign_up;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because every later line in this method, and every handler, uses
        // the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        getComponent().inject(this);
        // The form opens with submit disabled and the checkbox unchecked, so the user must tick
        // the policy box before submitting.
        mSubmitButton.setEnabled(false);
        mCheckBox.setChecked(false);
        setPrivatePolicy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated onDestroyView harmless instead of reaching the
        // unbinder's second-unbind exception.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public int getContainer() {
        return R.id.fragmentContainer;
    }

    @Override
    public String getName() {
        return "SignUpFragment";
    }

    /**
     * Reports an email error only when focus leaves the field. The binding calls loginEnterClick
     * right after this, and that clears the error again when the field is empty.
     */
    @OnFocusChange(R.id.activity_sign_up_email)
    public void changeEmail(boolean hasFocus) {
        if (!hasFocus) {
            if (!DataInputValidator.isEmailValid(mEmail.getText())) {
                mEmailInput.setErrorEnabled(true);
                mEmailInput.setError(mNotValidEmail);
            } else {
                mEmailInput.setError(null);
                mEmailInput.setErrorEnabled(false);
            }
        }
    }

    @OnFocusChange(R.id.activity_sign_up_password)
    public void changePassword(boolean hasFocus) {
        if (!hasFocus) {
            // The validator returns a string resource id, and any value of 0 or below means no
            // error. A positive id is turned into its message with getString.
            int frameWrong = DataInputValidator.checkSignUpPasswordError(mPassword.getText());
            if (frameWrong > 0) {
                mPasswordInput.setErrorEnabled(true);
                mPasswordInput.setError(getString(frameWrong));
            } else {
                mPasswordInput.setError(null);
                mPasswordInput.setErrorEnabled(false);
            }
        }
    }

    @OnFocusChange(R.id.activity_sign_up_email)
    @OnTextChanged(R.id.activity_sign_up_email)
    void loginEnterClick() {

        // Typing can only remove an email error, never add one. For example, "a@" keeps an
        // existing error, while emptying the field or reaching a valid address clears it.
        if (!(TextUtils.isEmpty(mEmail.getText())) && !(DataInputValidator.isEmailValid(mEmail.getText()))) return;
        mEmailInput.setError(null);
        mEmailInput.setErrorEnabled(false);
    }

    @OnFocusChange(R.id.activity_sign_up_password)
    @OnTextChanged(R.id.activity_sign_up_password)
    void passwordEnterClick() {
        // Same rule for the password: the error is cleared once the text passes isPasswordValid
        // and is left untouched otherwise.
        if (!DataInputValidator.isPasswordValid(mPassword.getText())) return;
        mPasswordInput.setError(null);
        mPasswordInput.setErrorEnabled(false);
    }

    @OnTextChanged(R.id.activity_sign_up_first_name)
    void firstNameClick() {
        // Clears the first-name error once isNameValid accepts the text. It never sets one;
        // validateFields does that.
        if (!DataInputValidator.isNameValid(mFirstName.getText())) return;
        mFirstNameInput.setError(null);
        mFirstNameInput.setErrorEnabled(false);
    }

    @OnTextChanged(R.id.activity_sign_up_last_name)
    void lastNameClick() {
        // The last name uses the same emptiness-and-digits test that validateFields applies,
        // rather than isNameValid.
        if (TextUtils.isEmpty(mLastName.getText()) || DataInputValidator.isNumbersInName(mLastName.getText()))
            return;
        mLastNameInput.setError(null);
        mLastNameInput.setErrorEnabled(false);
    }

    /**
     * One handler serves four views, told apart by view id.
     */
    @OnClick({R.id.sign_up_password_visible, R.id.activity_sign_up_enter_btn, R.id.activity_sign_up_button_back, R.id.activity_sign_up_private_policy_check})
    public void changeBtnColor(View v) {
        switch (v.getId()) {
            case R.id.sign_up_password_visible:
                electInputType();
                break;
            case R.id.activity_sign_up_enter_btn:
                // validateFields shows an error under each failing field and sets the success
                // flag. signUp then continues only if that flag is true.
                validateFields();
                signUp();
                break;
            case R.id.activity_sign_up_button_back:
                requireActivity().onBackPressed();
                break;
            case R.id.activity_sign_up_private_policy_check:
                // Makes the submit button's enabled state follow the checkbox after each tap.
                if (mCheckBox.isChecked()) {
                    mSubmitButton.setEnabled(true);
                } else {
                    mSubmitButton.setEnabled(false);
                }
                break;
        }
    }

    private void showAdditionalInfo() {
        SignUpAdditionalInfoFragment.newInstance(mSignOnRequestBody).show(getParentFragmentManager(), true);
        // Unchecking in code does not fire the checkbox's click listener, so the submit button
        // keeps its current enabled state.
        mCheckBox.setChecked(false);
    }

    private void validateFields() {

        // The flag starts true and each field's result is ANDed after validateField has run. That
        // way every field shows its own error even when an earlier one already failed; an invalid
        // email and an empty first name both get messages.
        mIsAllValidationsSuccessed = true;

        boolean email = !DataInputValidator.isEmailValid(mEmail.getText());
        mIsAllValidationsSuccessed = FieldValidator.validateField(mEmailInput, email, mNotValidEmail) && mIsAllValidationsSuccessed;

        boolean password = !DataInputValidator.isPasswordValid(mPassword.getText());
        int passwordRes = DataInputValidator.checkSignUpPasswordError(mPassword.getText());
        // An empty string is passed when the validator reports no password error (resource id 0).
        String passwordErrorText = passwordRes != 0 ? getString(passwordRes) : "";
        mIsAllValidationsSuccessed = FieldValidator.validateField(mPasswordInput, password, passwordErrorText) && mIsAllValidationsSuccessed;

        boolean firstName = TextUtils.isEmpty(mFirstName.getText()) || DataInputValidator.isNumbersInName(mFirstName.getText());
        // checkValidError picks between the empty-name and digits-in-name messages from the two
        // test results.
        String firstNameFrame = DataInputValidator.checkValidError(TextUtils.isEmpty(mFirstName.getText()), DataInputValidator.isNumbersInName(mFirstName.getText()), mFirstNameWrong, mUserNameHasNumbers);
        mIsAllValidationsSuccessed = FieldValidator.validateField(mFirstNameInput, firstName, firstNameFrame) && mIsAllValidationsSuccessed;

        boolean lastName = TextUtils.isEmpty(mLastName.getText()) || DataInputValidator.isNumbersInName(mLastName.getText());
        String secondNameFrame = DataInputValidator.checkValidError(TextUtils.isEmpty(mLastName.getText()), DataInputValidator.isNumbersInName(mLastName.getText()), mLastNameWrong, mUserNameHasNumbers);
        mIsAllValidationsSuccessed = FieldValidator.validateField(mLastNameInput, lastName, secondNameFrame) && mIsAllValidationsSuccessed;

    }

    private void signUp() {
        if (mIsAllValidationsSuccessed) {
            // The request takes the typed email, password and names, an empty UserAttributes, and
            // the ads id stored in Prefs.
            mSignOnRequestBody = new SignOnRequestBody(mEmail.getText(), mPassword.getText(), new UserAttributes(), mFirstName.getText(), mLastName.getText().toString(), mPrefs.getAdsId());
            showAdditionalInfo();
        }
    }

    private void electInputType() {
        // The returned flag chooses between the active and rest icons, so the eye icon tracks the
        // password's current visibility.
        boolean res = UIInputUtils.toggleInputTypeTextVisibility(mPassword);
        if (res) {
            mImageView.setImageDrawable(mActivePasswordBtn);
        } else {
            mImageView.setImageDrawable(mRestPasswordBtn);
        }
    }

    private void setPrivatePolicy() {
        // The existing layout text is wrapped so StringCreator can add link spans coloured with
        // colorPrimary. LinkMovementMethod is what makes those spans respond to taps.
        SpannableString text = new SpannableString(mPrivatePolicy.getText());
        CharSequence finalText = StringCreator.createTextWithLink(text, getContext(),
                ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        mPrivatePolicy.setText(finalText);
        mPrivatePolicy.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Sets the submit button's state and has SystemUtils allow or block interaction with the whole
     * window for the same value.
     */
    public void setButtonState(ButtonStateEnum value) {
        mSubmitButton.setButtonState(value);
        SystemUtils.allowUserInteraction(value, requireActivity().getWindow());
    }
}
