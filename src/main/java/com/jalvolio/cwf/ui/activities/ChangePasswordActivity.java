/*
 * Lets the user enter current, new and confirm passwords, checks them as they are typed with
 * RxJava streams, and passes the current and new values to the presenter on submit. init turns
 * text and focus events from the bound views into error messages, checklist icons and the enabled
 * state of the submit button. Every subscription goes into mDisposable, which onDestroy clears.
 * The presenter reports back through success, setButtonState and enableUserTouch, and the three
 * eye icons switch the input type of their fields.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.ui.BaseActivity;
import com.jalvolio.cwf.ui.presenters.ChangePasswordPresenter;
import com.jalvolio.cwf.ui.presenters.views.ChangePasswordView;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.UIInputUtils;
import com.jalvolio.cwf.util.custom_views.MainButton;
import com.jalvolio.cwf.util.validators.DataInputValidator;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import moxy.presenter.InjectPresenter;

/**
 * Activity for user to change their password
 */
public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView {
    /**
     * Holds every subscription made in init and success, so clearing it in onDestroy stops view
     * updates and the close timer after the activity is gone.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Set through the Moxy binder for this activity, never assigned in this class.
     */
    @InjectPresenter
    ChangePasswordPresenter mPresenter;

    @BindView(R.id.password_toolbar_title)
    public TextView mToolbarTitle;

    /**
     * Shown on an eye icon while its field is not in the state that toggleInputTypeTextVisibility
     * reports as true; mActivePasswordBtn is shown while it is.
     */
    @BindDrawable(R.drawable.ic_password_rest)
    Drawable mRestPasswordBtn;

    @BindDrawable(R.drawable.password_active_icon)
    Drawable mActivePasswordBtn;

    @BindView(R.id.change_password_activity_current_pass_text)
    public TextInputLayout currentPassInput;

    @BindView(R.id.change_password_activity_current_pass)
    public EditText currentPass;

    @BindView(R.id.change_password_activity_current_pass_visibility)
    public ImageView currentPassVisibleImage;

    @BindView(R.id.change_password_activity_new_pass_text)
    public TextInputLayout newPassInput;

    @BindView(R.id.change_password_activity_new_pass)
    public EditText newPassword;

    @BindView(R.id.change_password_activity_new_password_visibility)
    public ImageView passVisibleImage;

    @BindView(R.id.change_password_activity_confirm_pass_text)
    public TextInputLayout confirmPassInput;

    @BindView(R.id.change_password_activity_confirm_pass)
    public EditText confirmPassord;

    @BindView(R.id.change_password_activity_confirm_pass_visibility)
    public ImageView confirmVisibleImage;

    @BindView(R.id.change_password_activity_min_characters)
    public ImageView minPassCount;

    @BindView(R.id.change_password_activity_letter_number_character)
    public ImageView letterValidImage;

    @BindView(R.id.change_password_activity_submit_button)
    public MainButton submitBtn;

    @BindString(R.string.text_password_was_updated)
    String mPasswordUpdated;

    @BindString(R.string.success_forgot_password_message)
    String mSuccessPasswordChanged;

    @BindString(R.string.text_password_do_not_match)
    String mNewPassNotMatch;

    @BindString(R.string.text_password_style_error)
    String mPasswordWithSpace;

    @BindString(R.string.text_not_parse_error)
    String mUnParseableServerError;

    /**
     * Starts the {@link ChangePasswordActivity}
     * @param context {@link Context}
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Must follow setContentView and come before setText and init, because both use the bound
        // views.
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.change_password);
        init();
    }

    @Override
    public void removeAndCheckNextMessage() {
        mPresenter.removeAndCheckNextMessage();
    }

    @OnClick({R.id.change_password_activity_confirm_pass_visibility, R.id.change_password_activity_new_password_visibility, R.id.change_password_activity_current_pass_visibility})
    public void onVisibleClick(View view) {
        switch (view.getId()) {
            case R.id.change_password_activity_current_pass_visibility: {
                electInputTypeCurrent();
                break;
            }
            case R.id.change_password_activity_new_password_visibility: {
                electInputTypePass();
                break;
            }
            case R.id.change_password_activity_confirm_pass_visibility: {
                electInputTypeConfirm();
                break;
            }
        }
    }

    @OnClick(R.id.change_password_activity_submit_button)
    public void onSubmitClick() {
        // The confirm field is not sent; a match is only enforced by the submit button staying
        // disabled until the new and confirm texts are equal.
        mPresenter.newPasswordSend(currentPass.getText().toString(), newPassword.getText().toString());
    }

    @OnClick(R.id.change_password_activity_close)
    public void onCloseClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes all current subscriptions.
        mDisposable.clear();
    }

    private void init() {
        // Disable button by default
        submitBtn.setEnabled(false);

        // skip(2) drops the first two focus emissions, one of them the current focus state that
        // RxBinding emits on subscribe. A result of 0 or less maps to an empty string, which
        // clears the field error, and share lets the error side effect run once for all
        // subscribers.
        Observable<String> messageCurrentPass = RxView.focusChanges(currentPass)
                .skip(2)
                .map(b -> DataInputValidator.checkSignUpPasswordError(currentPass.getText()))
                .map(integer -> {
                    if (integer > 0) {
                        return getString(integer);
                    }
                    return "";
                }).doOnNext(s -> currentPassInput.setError(s))
                .share();

        // Minimum length is 6 characters: "Abc12" gives false and "Abc123" gives true.
        Observable<Boolean> currentPassIsMin = RxTextView.textChanges(currentPass)
                .map(chars -> chars.length() >= 6)
                .share();

        // True only when all three DataInputValidator checks pass for the same text.
        Observable<Boolean> currentPassIsValid = RxTextView.textChanges(currentPass)
                .map(chars -> DataInputValidator.isCapitalInPass(chars)
                        && DataInputValidator.isNumbersInName(chars)
                        && DataInputValidator.isLowLetterInPass(chars))
                .share();

        // share does not replay, so a subscriber that joins later, such as the combineLatest
        // below, sees only text changes made after it subscribes.
        Observable<Boolean> newPassIsMin = RxTextView.textChanges(newPassword)
                .map(chars -> chars.length() >= 6)
                .share();

        Observable<Boolean> newPassIsValid = RxTextView.textChanges(newPassword)
                .map(chars -> DataInputValidator.isCapitalInPass(chars)
                        && DataInputValidator.isNumbersInName(chars)
                        && DataInputValidator.isLowLetterInPass(chars))
                .share();

        // Emits on a change to either field, comparing the two texts as strings.
        Observable<Boolean> passSame = Observable.combineLatest(
                RxTextView.textChanges(newPassword),
                RxTextView.textChanges(confirmPassord),
                (s1, s2) -> s1.toString().equals(s2.toString()))
                .share();


        mDisposable.add(newPassIsMin.subscribe((b) -> {
            minPassCount.setImageResource(b ? R.drawable.active : R.drawable.error);
        }, Functions.emptyConsumer()));

        mDisposable.add(newPassIsValid.subscribe((b) -> {
            letterValidImage.setImageResource(b ? R.drawable.active : R.drawable.error);
        }, Functions.emptyConsumer()));

        // debounce waits for 500 ms without typing and emits on a background scheduler, so
        // observeOn is needed before the error is set on the view. Example: new "Abc123" and
        // confirm "Abc12" show the mismatch message. A match shows the space error when isSpace is
        // true, and clears the error otherwise.
        mDisposable.add(RxTextView.textChanges(confirmPassord)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(chars -> chars.toString().equals(newPassword.getText().toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((b) -> {
                    if (b) {
                        if (DataInputValidator.isSpace(confirmPassord.getText())) {
                            confirmPassInput.setError(mPasswordWithSpace);
                        } else {
                            confirmPassInput.setError("");
                        }
                    } else {
                        confirmPassInput.setError(mNewPassNotMatch);
                    }
                }, Functions.emptyConsumer()));

        // Repeats the confirm check when the new password changes. The filter skips it while the
        // confirm field is empty, so typing a new password first does not flag a mismatch.
        mDisposable.add(RxTextView.textChanges(newPassword)
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter((chars) -> !TextUtils.isEmpty(confirmPassord.getText().toString()))
                .map(chars -> chars.toString().equals(confirmPassord.getText().toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((b) -> {
                    if (b) {
                        if (DataInputValidator.isSpace(confirmPassord.getText())) {
                            confirmPassInput.setError(mPasswordWithSpace);
                        } else {
                            confirmPassInput.setError("");
                        }
                    } else {
                        confirmPassInput.setError(mNewPassNotMatch);
                    }
                }, Functions.emptyConsumer()));

        // Runs on every focus gain and loss of the new password field and sets or clears only its
        // space error.
        mDisposable.add(RxView.focusChanges(newPassword).subscribe((hashFocus) -> {
            if (DataInputValidator.isSpace(newPassword.getText())) {
                newPassInput.setError(mPasswordWithSpace);
            } else {
                newPassInput.setError("");
            }
        }, Functions.emptyConsumer()));

        // combineLatest waits until all six sources have emitted, so the button stays disabled
        // until messageCurrentPass has passed its two skipped focus events. The message value is
        // ignored, and the button is enabled only when all five booleans are true.
        // distinctUntilChanged calls setEnabled only when that result flips.
        mDisposable.add(Observable.combineLatest(
                newPassIsMin,
                newPassIsValid,
                passSame,
                currentPassIsMin,
                currentPassIsValid,
                messageCurrentPass,
                (b1, b2, b3, b4, b5, m1) -> b1 && b2 && b3 && b4 && b5)
                .distinctUntilChanged()
                .subscribe(b -> submitBtn.setEnabled(b), Functions.emptyConsumer()));


    }

    /**
     * The same pattern as the other two toggles: the icon reflects the boolean returned after
     * toggling that field's input type.
     */
    private void electInputTypePass() {
        if (UIInputUtils.toggleInputTypeTextVisibility(newPassword)) {
            passVisibleImage.setImageDrawable(mActivePasswordBtn);
        } else {
            passVisibleImage.setImageDrawable(mRestPasswordBtn);
        }
    }

    private void electInputTypeConfirm() {
        if (UIInputUtils.toggleInputTypeTextVisibility(confirmPassord)) {
            confirmVisibleImage.setImageDrawable(mActivePasswordBtn);
        } else {
            confirmVisibleImage.setImageDrawable(mRestPasswordBtn);
        }
    }

    private void electInputTypeCurrent() {
        if (UIInputUtils.toggleInputTypeTextVisibility(currentPass)) {
            currentPassVisibleImage.setImageDrawable(mActivePasswordBtn);
        } else {
            currentPassVisibleImage.setImageDrawable(mRestPasswordBtn);
        }
    }

    @Override
    public void success() {
        showPopUp(mPasswordUpdated, false);

        // Closes the screen 1300 ms after the popup. On a timer error, the error message is shown
        // with the flag set to true, and since the timer is in mDisposable, destroying the
        // activity first cancels the close.
        mDisposable.add(Single.timer(1300, TimeUnit.MILLISECONDS).subscribe(l -> onCloseClick(), e -> showPopUp(e.getMessage(), true)));
    }

    @Override
    public void setButtonState(ButtonStateEnum state) {
        submitBtn.setButtonState(state);
        // The button appearance and whether the window accepts interaction follow the same state
        // value.
        SystemUtils.allowUserInteraction(state, getWindow());
    }

    @Override
    public void enableUserTouch() {
        SystemUtils.enableUserTouch(getWindow());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch first dismisses a shown popup, then dispatches normally, so touches still
        // reach the views.
        dismissPopUpMessage();
        return super.dispatchTouchEvent(ev);
    }

}
