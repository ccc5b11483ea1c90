/*
 * Screen where the user types and confirms a new password. The start overload that was used
 * decides the mode through the extras it puts. With a reset code, onSubmitClick sends a
 * ForgotPasswordRequestModel through NewPasswordPresenter. Without one, it sends an
 * AuthChallengeRequest built from the challenge name, email and session. Every edit of either
 * field reruns validatePasswords, which updates the rule icons and errors and enables submit only
 * when all rules hold. The presenter answers through the NewPasswordView callbacks, which lead to
 * login, payment setup or the wash screen, or show an error.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.internal_models.MyPreviousUser;
import com.jalvolio.cwf.models.network_models.AuthChallengeRequest;
import com.jalvolio.cwf.models.network_models.ForgotPasswordRequestModel;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity;
import com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters.NewPasswordPresenter;
import com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters.NewPasswordView;
import com.jalvolio.cwf.util.AppVersionUtils;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.UIInputUtils;
import com.jalvolio.cwf.util.custom_views.MainButton;
import com.jalvolio.cwf.util.validators.DataInputValidator;

import javax.inject.Inject;

/**
 * Lets the user choose a new password, with the ChangePasswordActivity rules (6+ characters, a
 * capital, a lower-case letter and a digit, no spaces, matching confirmation). Started for a
 * login challenge (challenge name, email, session) or after a reset code (email, code).
 */
public class NewPasswordActivity extends BaseActivity implements NewPasswordView {
    /**
     * Intent extra keys. onSubmitClick reads them back from getIntent(), so both start methods and
     * the submit path must use the same keys.
     */
    private static final String EXTRA_CHALLENGE_NAME = "put challenge name";
    private static final String EXTRA_EMAIL = "put email";
    private static final String EXTRA_SESSION = "put session";
    private static final String EXTRA_CODE = "put reset code";

    /**
     * Filled by getComponent().inject(this) in onCreate. Used to log errors and to store the app
     * version.
     */
    @Inject
    Logger mLogger;
    @Inject
    Prefs mPrefs;
    @BindView(R.id.new_password_activity_new_pass_text)
    TextInputLayout mNewPassInput;
    @BindView(R.id.new_password_activity_new_pass)
    EditText mNewPass;
    @BindView(R.id.new_password_activity_new_password_visibility)
    ImageView mNewPassVisibility;
    @BindView(R.id.new_password_activity_confirm_pass_text)
    TextInputLayout mConfirmPassInput;
    @BindView(R.id.new_password_activity_confirm_pass)
    EditText mConfirmPass;
    @BindView(R.id.new_password_activity_confirm_pass_visibility)
    ImageView mConfirmPassVisibility;
    @BindView(R.id.new_password_activity_min_characters)
    ImageView mMinCharacters;
    @BindView(R.id.new_password_activity_letter_number_character)
    ImageView mLetterNumberCharacter;
    @BindView(R.id.new_password_activity_submit_button)
    MainButton mSubmitButton;
    @BindDrawable(R.drawable.password_active_icon)
    Drawable mActivePasswordBtn;
    @BindDrawable(R.drawable.ic_password_rest)
    Drawable mRestPasswordBtn;
    @BindString(R.string.text_password_do_not_match)
    String mPassNotMatch;
    @BindString(R.string.text_password_style_error)
    String mPasswordWithSpace;
    @BindString(R.string.success_forgot_password_message)
    String mSuccessPasswordChanged;

    /**
     * Created and bound to this view in onCreate, and unbound in onDestroy.
     */
    private NewPasswordPresenter mPresenter;

    /**
     * Challenge mode puts no code extra, so onSubmitClick takes the auth challenge branch.
     */
    public static void start(Context context, String challengeName, String email, String session) {
        Intent intent = new Intent(context, NewPasswordActivity.class);
        intent.putExtra(EXTRA_CHALLENGE_NAME, challengeName);
        intent.putExtra(EXTRA_EMAIL, email);
        intent.putExtra(EXTRA_SESSION, session);
        context.startActivity(intent);
    }

    /**
     * Reset mode: the new password is sent with the email and the code from ResetCodeActivity.
     */
    public static void start(Context context, String email, String code) {
        Intent intent = new Intent(context, NewPasswordActivity.class);
        intent.putExtra(EXTRA_EMAIL, email);
        intent.putExtra(EXTRA_CODE, code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_password);
        // Injection must come before any use of mLogger or mPrefs.
        getComponent().inject(this);
        mPresenter = new NewPasswordPresenter();
        mPresenter.bindView(this);
        // Runs once before any text change so the icons, errors and button match the current
        // fields. With an empty password, isMin is false and submit starts disabled.
        validatePasswords();
    }

    @Override
    protected void onDestroy() {
        // Unbinds the presenter before super.onDestroy, while the activity is still intact.
        mPresenter.unbindView();
        super.onDestroy();
    }

    /**
     * Bound to both fields, so typing in the confirmation field also rechecks the match.
     */
    @OnTextChanged({R.id.new_password_activity_new_pass, R.id.new_password_activity_confirm_pass})
    void validatePasswords() {
        CharSequence pass = mNewPass.getText();
        // Counts every character of the raw text, spaces included. For example, "Abc12" is 5 long
        // and fails, while "Abc123" is 6 and passes.
        boolean isMin = pass.length() >= 6;
        // All three DataInputValidator checks must pass for the second rule icon to turn active.
        boolean isValid = DataInputValidator.isCapitalInPass(pass) && DataInputValidator.isNumbersInName(pass)
                && DataInputValidator.isLowLetterInPass(pass);
        // Requires an exact, case-sensitive match of the two fields' text.
        boolean isSame = pass.toString().equals(mConfirmPass.getText().toString());
        boolean hasSpace = DataInputValidator.isSpace(pass);
        mMinCharacters.setImageResource(isMin ? R.drawable.active : R.drawable.error);
        mLetterNumberCharacter.setImageResource(isValid ? R.drawable.active : R.drawable.error);
        mNewPassInput.setError(hasSpace ? mPasswordWithSpace : null);
        // No mismatch error is shown while the confirmation is empty. For example, new "Abc123"
        // with confirm "Abc" shows the error, but confirm "" does not.
        mConfirmPassInput.setError(isSame || mConfirmPass.getText().length() == 0 ? null : mPassNotMatch);
        // Submit needs every rule. For example, "Abc 123" typed in both fields passes length and
        // match but contains a space, so the button stays disabled and the space error shows.
        mSubmitButton.setEnabled(isMin && isValid && isSame && !hasSpace);
    }

    @OnClick({R.id.new_password_activity_new_password_visibility, R.id.new_password_activity_confirm_pass_visibility})
    void onVisibleClick(View view) {
        // Both eye icons share this handler, and the clicked view's id picks which field to
        // toggle.
        boolean isNew = view.getId() == R.id.new_password_activity_new_password_visibility;
        // The flag returned by the toggle chooses the active or rest icon for the clicked eye.
        boolean visible = UIInputUtils.toggleInputTypeTextVisibility(isNew ? mNewPass : mConfirmPass);
        ((ImageView) view).setImageDrawable(visible ? mActivePasswordBtn : mRestPasswordBtn);
    }

    @OnClick(R.id.new_password_activity_submit_button)
    void onSubmitClick() {
        Intent intent = getIntent();
        String password = mNewPass.getText().toString();
        String email = intent.getStringExtra(EXTRA_EMAIL);
        String code = intent.getStringExtra(EXTRA_CODE);
        // A code extra is put only by the reset-mode start, so its presence selects the request
        // type.
        if (code != null) {
            mPresenter.newPasswordSend(new ForgotPasswordRequestModel(email, code, password));
        } else {
            // Any extra missing from the intent comes back as null and is passed on as is.
            mPresenter.authChallenge(new AuthChallengeRequest(intent.getStringExtra(EXTRA_CHALLENGE_NAME),
                    email, intent.getStringExtra(EXTRA_SESSION), password));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch first dismisses a shown pop-up message and is then dispatched normally.
        dismissPopUpMessage();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setButtonState(ButtonStateEnum state) {
        mSubmitButton.setButtonState(state);
        // The same state is also passed to SystemUtils.allowUserInteraction for this window.
        SystemUtils.allowUserInteraction(state, getWindow());
    }

    /**
     * The reset-mode password was changed: back to the login screen with the success message.
     */
    @Override
    public void success() {
        LogInEmailActivity.start(this, mSuccessPasswordChanged, false);
        finish();
    }

    @Override
    public void failedNewPassword(Throwable throwable) {
        // Logs the full throwable before showing the generic error.
        mLogger.e(TAG, throwable.toString(), throwable);
        showGenericError(throwable);
    }

    /**
     * Routed like a login: new users set up payment, others go to the wash screen.
     */
    @Override
    public void newPassSuccess(MyPreviousUser user) {
        // Stores the current app version in Prefs before routing on.
        mPrefs.setPreviewVersionApp(AppVersionUtils.getAppVersion(this));
        if (user.isNewUser()) {
            PaymentInfoActivity.Companion.start(this, 1000);
        } else {
            WashActivity.start(this, 5, true);
        }
        // finish() takes this screen off the back stack, so pressing back does not return to the
        // password form.
        finish();
    }

    @Override
    public void failedRelogin(Throwable throwable) {
        mLogger.e(TAG, throwable.toString(), throwable);
        showGenericError(throwable);
    }
}
