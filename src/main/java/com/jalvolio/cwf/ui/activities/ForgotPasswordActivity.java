/*
 * Password-reset request screen. The email entered is validated locally on focus loss and when the
 * enter button is pressed, and only a valid address goes to the Moxy-bound
 * ForgotPasswordPresenter. The presenter reports back through success, failed, setButtonState and
 * enableUserTouch. On success the entered email is handed to ResetCodeActivity. The button state
 * also decides whether the window accepts user interaction while a request runs.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity;
import com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters.ForgotPasswordPresenter;
import com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters.ForgotPasswordView;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.custom_views.MainButton;
import com.jalvolio.cwf.util.validators.DataInputValidator;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView {
    @BindColor(R.color.colorWhite)
    int mColorWhite;
    @BindString(R.string.text_forgot_password_send_link)
    String mReestablish;
    @BindView(R.id.forgot_password_text_input)
    TextInputLayout mInputTextEmail;
    @BindView(R.id.forgot_password_enter)
    MainButton mBtnEnter;
    @BindView(R.id.forgot_password_email)
    EditText mEmail;
    @BindString(R.string.text_not_valid_email)
    String mWrongEmail;
    @BindString(R.string.text_not_parse_error)
    String mUnParseableServerError;
    @InjectPresenter
    ForgotPasswordPresenter mPresenter;
    @Inject
    Logger mLogger;
    @Inject
    Api mApi;
    @Inject
    Prefs mPref;

    public static void start(Context context) {
        Intent starter = new Intent(context, ForgotPasswordActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forgot_password);
        super.onCreate(savedInstanceState);
        // Binding follows setContentView so the views it looks up already exist.
        ButterKnife.bind(this);
        getComponent().inject(this);
        // Reads mPresenter, so the presenter binding must have assigned it during creation above.
        mPresenter.init();
        mPresenter.processMessages();
    }

    @Override
    public void removeAndCheckNextMessage() {
        mPresenter.removeAndCheckNextMessage();
    }

    @OnClick({R.id.bnt_back_forgot_password, R.id.forgot_password_enter})
    public void requestForgot(View view) {
        switch (view.getId()) {
            case R.id.bnt_back_forgot_password:
                onBackPressed();
                break;
            case R.id.forgot_password_enter:
                Editable emailText = mEmail.getText();
                // An invalid address only sets the field error and makes no request. A valid one
                // is passed to the presenter as the Editable itself.
                if (!DataInputValidator.isEmailValid(emailText)) {
                    mInputTextEmail.setError(mWrongEmail);
                } else {
                    mPresenter.requestPassword(emailText);
                }
                break;
        }
    }


    @OnFocusChange(R.id.forgot_password_email)
    public void checkEdit(boolean focusLoss) {
        // ButterKnife passes the view's has-focus flag, so this check runs when the field loses
        // focus. It clears the error for a valid address and shows it otherwise.
        if (!focusLoss) {
            Editable emailText = mEmail.getText();
            if (DataInputValidator.isEmailValid(emailText)) {
                mInputTextEmail.setError(null);
            } else {
                mInputTextEmail.setError(mWrongEmail);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch first dismisses an open pop-up message, then is dispatched as usual.
        dismissPopUpMessage();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void success() {
        setButtonState(ButtonStateEnum.STATE_BUTTON);
        // The email is read before the field is cleared, so ResetCodeActivity still receives the
        // entered address.
        String email = mEmail.getText().toString();
        mEmail.setText(null);
        ResetCodeActivity.start(this, email);
    }

    @Override
    public void failed(Throwable throwable) {
        // Logs the full throwable before the generic error is shown.
        mLogger.e(TAG, throwable.toString(), throwable);
        showGenericError(throwable);
    }

    @Override
    public void setButtonState(ButtonStateEnum state) {
        mBtnEnter.setButtonState(state);
        // The same state drives both the button's look and whether the window accepts user
        // interaction.
        SystemUtils.allowUserInteraction(state, getWindow());
    }

    @Override
    public void enableUserTouch() {
        SystemUtils.enableUserTouch(getWindow());
    }
}
