/*
 * Email-and-password login screen. onCreate binds the views, injects the dependencies, then
 * creates, binds and initialises a LogInPresenter, and shows any message passed in the starting
 * intent. Tapping submit, or pressing Done on the password keyboard, runs validateFields first and
 * then signIn. signIn hands the credentials to the presenter only when validation passed. The
 * presenter reports back through the LogInView methods here. success stores the app version and
 * opens the next screen. failed restores the button and chooses a reaction by exception type.
 * Field errors are shown on the TextInputLayouts as the user types and leaves each field.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.dialogs.LoginPromoCodeDialog;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.internal_models.MyPreviousUser;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity;
import com.jalvolio.cwf.ui.presenters.loginpresenter.LogInPresenter;
import com.jalvolio.cwf.ui.presenters.loginpresenter.LogInView;
import com.jalvolio.cwf.util.AppVersionUtils;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.UIInputUtils;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException;
import com.jalvolio.cwf.util.custom_exceptions.ReloginException;
import com.jalvolio.cwf.util.custom_exceptions.SandboxException;
import com.jalvolio.cwf.util.custom_views.MainButton;
import com.jalvolio.cwf.util.validators.DataInputValidator;
import com.jalvolio.cwf.util.validators.FieldValidator;
import com.jalvolio.cwf.util.validators.NonNullChecker;

import javax.inject.Inject;

public class LogInEmailActivity extends BaseActivity implements LogInView {
    private static final String TAG = "LogInEmailActivity";
    /**
     * Intent extra keys. The message and error-type extras are read by showMessage, and
     * SHOW_MESSAGE_EXTRA decides whether onCreate shows the relogin pop-up.
     */
    private static final String INTENT_PUT_MESSAGE = "put password changed message";
    private static final String INTENT_PUT_ERROR_TYPE = "put password changed error type";
    private static final String SHOW_MESSAGE_EXTRA = "show_message_extra";
    @Inject
    Api mApi;
    @Inject
    Prefs mPrefs;
    @Inject
    Logger mLogger;
    @BindColor(R.color.colorWhite)
    int colorWhite;
    @BindView(R.id.log_in_email)
    EditText mEmail;
    @BindView(R.id.log_in_password)
    EditText mPassword;
    @BindView(R.id.sign_in_enter_btn)
    MainButton mSubmitButton;
    @BindString(R.string.text_not_valid_email)
    String mWrongEmail;
    @BindString(R.string.relogin_message)
    String mReloginMessage;
    @BindString(R.string.text_not_parse_error)
    String mUnParseableServerError;
    @BindString(R.string.text_password_size)
    String mWrongPasswordSize;
    @BindString(R.string.text_log_null)
    String mLoginIsEmpty;
    @BindView(R.id.sign_in_first_text)
    TextInputLayout mLogInInput;
    @BindView(R.id.sign_in_second_text)
    TextInputLayout mPasswordInput;
    @BindView(R.id.sign_in_password_visible)
    ImageView mImageView;
    @BindDrawable(R.drawable.password_active_icon)
    Drawable mActivePasswordBtn;
    @BindDrawable(R.drawable.ic_password_rest)
    Drawable mRestPasswordBtn;
    private LogInPresenter mLogInPresenter;
    /**
     * Result of the most recent validateFields call. signIn reads it, so validation must run first
     * on every submit.
     */
    private boolean mIsAllValidationsSuccessed;

    public static void start(Context context, Boolean clearTask) {
        Intent intent = new Intent(context, LogInEmailActivity.class);
        // With clearTask true, the login screen replaces the whole task. Otherwise it opens on top
        // of the caller.
        if (clearTask) intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, CharSequence message, boolean isError) {
        Intent intent = new Intent(context, LogInEmailActivity.class);
        intent.putExtra(INTENT_PUT_ERROR_TYPE, isError);
        intent.putExtra(INTENT_PUT_MESSAGE, message);
        // CLEAR_TOP removes any activities that sit above an existing login screen in the task,
        // and the message and error flag travel as extras for showMessage.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LogInEmailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Starts the login screen in a new task.
     *
     * @param context
     * @param showMessage whether the relogin message is shown on start
     */
    public static void start(Context context, boolean showMessage) {
        Intent intent = new Intent(context, LogInEmailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(SHOW_MESSAGE_EXTRA, showMessage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_in);
        // Views are bound and dependencies injected before the presenter is bound and initialised,
        // so any callback the presenter makes into this view finds its fields set.
        ButterKnife.bind(this);
        getComponent().inject(this);
        mLogInPresenter = new LogInPresenter();
        mLogInPresenter.bindView(this);
        mLogInPresenter.init();
        showMessage();
        // The relogin pop-up appears only when the starter passed true, because the extra defaults
        // to false.
        if (getIntent().getBooleanExtra(SHOW_MESSAGE_EXTRA, false)) {
            showPopUp(mReloginMessage, true);
        }
        // Done on the password keyboard reuses the submit button's click path, so it validates and
        // signs in exactly like a tap. Returning true consumes the action.
        mPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mSubmitButton.performClick();
                closeKeyboard(v);
                return true;
            }
            return false;
        });

        mLogInPresenter.processMessages();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showMessage();
    }

    /**
     * One handler serves four views and picks the action by the clicked view's id.
     */
    @OnClick({R.id.log_in_forgot_password, R.id.sign_up, R.id.sign_in_enter_btn, R.id.sign_in_password_visible})
    public void changeSignWindow(View view) {
        switch (view.getId()) {
            case R.id.log_in_forgot_password:
                ForgotPasswordActivity.start(this);
                break;
            case R.id.sign_up:
                SignUpActivity.Companion.start(this);
                break;
            case R.id.sign_in_enter_btn:
                // Order matters: signIn only reads the flag that validateFields has just set.
                validateFields();
                signIn();
                break;
            case R.id.sign_in_password_visible:
                electInputType();
                break;
        }
    }

    private void electInputType() {
        // The icon follows the boolean the toggle returns: true shows the active icon, false shows
        // the rest icon.
        if (UIInputUtils.toggleInputTypeTextVisibility(mPassword)) {
            mImageView.setImageDrawable(mActivePasswordBtn);
        } else {
            mImageView.setImageDrawable(mRestPasswordBtn);
        }
    }

    @OnTextChanged(R.id.log_in_email)
    void loginEnterClick() {
        if (DataInputValidator.isEmailValid(mEmail.getText())) {
            mLogInInput.setError(null);
            mLogInInput.setErrorEnabled(false);
        }
    }

    @OnTextChanged(R.id.log_in_password)
    void passwordEnterClick() {
        // The password error is cleared only when the length check passes and isSpace reports
        // false for the text.
        if (!DataInputValidator.isPasswordLengthNotValid(mPassword.getText()) && !DataInputValidator.isSpace(mPassword.getText())) {
            mPasswordInput.setError(null);
            mPasswordInput.setErrorEnabled(false);
        }
    }

    @OnFocusChange(R.id.log_in_email)
    public void loginCheck(boolean loginCheck) {
        // Runs only when the field loses focus and holds text. An empty field is left for
        // validateFields to report on submit.
        if (!loginCheck && !TextUtils.isEmpty(mEmail.getText())) {
            if (DataInputValidator.isEmailValid(mEmail.getText())) {
                mLogInInput.setError(null);
                mLogInInput.setErrorEnabled(false);
            } else {
                mLogInInput.setErrorEnabled(true);
                mLogInInput.setError(mWrongEmail);
            }
        }
    }

    @OnFocusChange(R.id.log_in_password)
    public void passwordCheck(boolean passwordCheck) {
        if (!passwordCheck && !TextUtils.isEmpty(mPassword.getText())) {
                // The error is set and then cleared in the same call, so leaving a non-empty
                // password field ends with no error shown.
                mPasswordInput.setErrorEnabled(true);
                mPasswordInput.setError(getString(R.string.text_password_null));
                mPasswordInput.setError(null);
                mPasswordInput.setErrorEnabled(false);
        }
    }

    @Override
    public void removeAndCheckNextMessage() {
        mLogInPresenter.removeAndCheckNextMessage();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch first dismisses the pop-up message, then dispatches the event as usual.
        dismissPopUpMessage();
        return super.dispatchTouchEvent(ev);
    }

    private void validateFields() {
        // The flag starts true and is ANDed with each validator's result, so one failing field
        // makes it false. Both fields are still checked, so both can show errors at once.
        mIsAllValidationsSuccessed = true;
        boolean isEmailInvalid = !DataInputValidator.isEmailValid(mEmail.getText());
        // Email was not presents
        boolean isEmailEmpty = TextUtils.isEmpty(mEmail.getText());
        mIsAllValidationsSuccessed &= FieldValidator.validateLoginField(mLogInInput, isEmailInvalid, isEmailEmpty, mWrongEmail, mLoginIsEmpty);

        // Password is empty
        boolean isPasswordEmpty = TextUtils.isEmpty(mPassword.getText());
        // A resId of 0 means the password is present, and the error message is then empty.
        int resId = 0;
        if (isPasswordEmpty)
            resId = R.string.text_password_null;
        String errMsg = resId != 0 ? getString(resId) : "";
        mIsAllValidationsSuccessed &= FieldValidator.validateField(mPasswordInput, isPasswordEmpty, errMsg);
    }

    // Sign in user
    private void signIn() {
        // On failed validation nothing is sent, because the field errors are already on screen.
        if (mIsAllValidationsSuccessed) {
            mLogInPresenter.logIn(mEmail.getText().toString(), mPassword.getText().toString());

        }
    }

    private void showMessage() {
        // No message extra means no pop-up. The error flag defaults to false, so the pop-up is
        // styled as a non-error unless the starter said otherwise.
        String msg = getIntent().getStringExtra(INTENT_PUT_MESSAGE);
        boolean isError = getIntent().getBooleanExtra(INTENT_PUT_ERROR_TYPE, false);

        if (NonNullChecker.checkNotNull(msg)) {
            showPopUp(msg, isError);
        }
    }

    @Override
    public void success(MyPreviousUser mUser) {
        // Stores the running app version before leaving the screen.
        mPrefs.setPreviewVersionApp(AppVersionUtils.getAppVersion(this));
        // New users go on to payment info and others to the wash screen. In both cases this screen
        // finishes, so back does not return to login.
        if (mUser.isNewUser()) {
            PaymentInfoActivity.Companion.start(this, 1000);
        } else {
            WashActivity.start(this, 5, true);
        }
        finish();
    }

    @Override
    public void failed(Throwable mError) {
        // Restores the submit button, hides progress and resets the stored timestamp to 0 before
        // reacting to the error.
        setButtonState(ButtonStateEnum.STATE_BUTTON);
        hideProgressDialog();
        mPrefs.setTimeStamp(0L);
        mLogger.d(TAG, "Failed " + mError.getMessage());
        // Network errors get the generic error display. A sandbox error opens SandboxFailActivity
        // and keeps this screen. A relogin error passes its challenge name, email and session to
        // NewPasswordActivity and finishes. Anything else shows the unparseable-server-error
        // pop-up.
        if (mError instanceof RXNetworkException) {
            showGenericError(mError);
        } else if (mError instanceof SandboxException) {
            startActivity(new Intent(LogInEmailActivity.this, SandboxFailActivity.class));
        } else if (mError instanceof ReloginException) {
            ReloginException reloginException = (ReloginException) mError;
            NewPasswordActivity.start(this, reloginException.getChallengeName(), reloginException.getEmail(), reloginException.getSession());
            finish();
        } else {
            showPopUp(mUnParseableServerError, true);
        }
    }

    @Override
    public void setButtonState(ButtonStateEnum bse) {
        mSubmitButton.setButtonState(bse);
        // Window interaction is switched together with the button state, so the rest of the screen
        // follows the button's busy or idle state.
        SystemUtils.allowUserInteraction(bse, getWindow());
    }

    @Override
    public void showDialog() {
        // The button is reset first so the screen is usable once the dialog is dismissed.
        setButtonState(ButtonStateEnum.STATE_BUTTON);
        LoginPromoCodeDialog dialog = LoginPromoCodeDialog.newInstance(getString(R.string.title_not_verified),
                getString(R.string.description_not_verified),
                getString(R.string.text_ok), R.drawable.ic_not_verification);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "LoginPromoCodeDialog");
        // commitAllowingStateLoss lets the dialog be added even after the activity saved its
        // state. The dialog may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    private void closeKeyboard(View v) {
        InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        // Hides the soft keyboard, using the window token of the view that fired the action.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
