/*
 * Shows the email passed in the starting intent and checks the typed code before sending the user
 * on to NewPasswordActivity with both the email and the code. start() stores the email under
 * EXTRA_EMAIL, and onCreate and onSubmitClick each read it back from the same intent. The fields
 * below are filled by ResetCodeActivity_ViewBinding.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.BaseActivity;

/**
 * Second step of the password reset: shows where the code was sent and takes the code, then
 * moves to NewPasswordActivity to choose the new password.
 */
public class ResetCodeActivity extends BaseActivity {
    /**
     * start() writes the email under this key and onCreate and onSubmitClick read it, so all three
     * must use this constant.
     */
    private static final String EXTRA_EMAIL = "put reset email";

    @BindView(R.id.reset_code_activity_email_text)
    TextView mEmailText;
    @BindView(R.id.reset_code_activity_reset_code_input)
    TextInputLayout mCodeInput;
    @BindView(R.id.reset_code_activity_first_name)
    EditText mCode;
    /**
     * Shown under the code field when the trimmed input is empty.
     */
    @BindString(R.string.error_required_field)
    String mCodeEmpty;

    public static void start(Context context, String email) {
        Intent starter = new Intent(context, ResetCodeActivity.class);
        starter.putExtra(EXTRA_EMAIL, email);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_code);
        mEmailText.setText(getIntent().getStringExtra(EXTRA_EMAIL));
    }

    @OnClick(R.id.reset_code_activity_btn_submit)
    void onSubmitClick() {
        // Trimming makes input of only spaces, such as "   ", count as empty and show the error.
        String code = mCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            mCodeInput.setError(mCodeEmpty);
        } else {
            // Clears an error left by an earlier empty submit before leaving the screen.
            mCodeInput.setError(null);
            NewPasswordActivity.start(this, getIntent().getStringExtra(EXTRA_EMAIL), code);
        }
    }

    @OnClick(R.id.reset_code_activity_close)
    void onCloseClick() {
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch first calls dismissPopUpMessage() and is then dispatched as usual.
        dismissPopUpMessage();
        return super.dispatchTouchEvent(ev);
    }
}
