/*
 * Walks the forgotten-password path from the login screen through email entry, reset-code entry
 * and a new password, then back to login. requestCode and enterCode build each activity from the
 * intent its predecessor started and check the target class at every step. enterCode always types
 * the same new password twice. The tests cover the full success path, an email the form refuses,
 * an empty code and a code the server rejects.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Request a reset code from the sign-in screen, then set a new password with it. */
public class ResetPasswordTest extends JobTest {

    /**
     * Each screen is built from the intent the previous one started, because Robolectric does not
     * launch started activities by itself.
     */
    private ResetCodeActivity requestCode(String email) {
        LogInEmailActivity login = Robolectric.buildActivity(LogInEmailActivity.class).setup().get();
        tap(login.findViewById(R.id.log_in_forgot_password));
        Intent forgot = shadowOf(login).getNextStartedActivity();
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class, forgot).setup().get();
        ((EditText) screen.findViewById(R.id.forgot_password_email)).setText(email);
        tap(screen.findViewById(R.id.forgot_password_enter));
        Intent codeStep = next(screen);
        // The code screen must come next, and it shows the email the code was sent to.
        assertEquals(ResetCodeActivity.class.getName(), codeStep.getComponent().getClassName());
        return Robolectric.buildActivity(ResetCodeActivity.class, codeStep).setup().get();
    }

    private NewPasswordActivity enterCode(ResetCodeActivity codeScreen, String code) {
        ((EditText) codeScreen.findViewById(R.id.reset_code_activity_first_name)).setText(code);
        tap(codeScreen.findViewById(R.id.reset_code_activity_btn_submit));
        // The intent is read right after the tap, so the code screen moves on without checking the
        // code. The server judges the code only on the password submit.
        Intent passStep = shadowOf(codeScreen).getNextStartedActivity();
        assertEquals(NewPasswordActivity.class.getName(), passStep.getComponent().getClassName());
        NewPasswordActivity screen = Robolectric.buildActivity(NewPasswordActivity.class, passStep).setup().get();
        ((EditText) screen.findViewById(R.id.new_password_activity_new_pass)).setText("Fresh1Pass");
        ((EditText) screen.findViewById(R.id.new_password_activity_confirm_pass)).setText("Fresh1Pass");
        tap(screen.findViewById(R.id.new_password_activity_submit_button));
        return screen;
    }

    @Test
    public void theMailedCodeSetsANewPasswordThatSignsIn() {
        ResetCodeActivity codeScreen = requestCode("demo@example.com");
        assertEquals("demo@example.com",
                ((TextView) codeScreen.findViewById(R.id.reset_code_activity_email_text)).getText().toString());
        // The code mailed by the back end is typed exactly as received.
        NewPasswordActivity screen = enterCode(codeScreen, backend.mailbox("demo@example.com"));
        Intent back = next(screen);
        assertEquals(LogInEmailActivity.class.getName(), back.getComponent().getClassName());

        LogInEmailActivity login = Robolectric.buildActivity(LogInEmailActivity.class, back).setup().get();
        // The login screen built from the returned intent shows the success pop-up at once.
        assertEquals(login.getString(R.string.success_forgot_password_message), popUp(login));
        ((EditText) login.findViewById(R.id.log_in_email)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.log_in_password)).setText("Fresh1Pass");
        // Signing in with the new password must reach the wash tab.
        tap(login.findViewById(R.id.sign_in_enter_btn));
        assertEquals(WashActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void anInvalidEmailIsMarkedAndNoCodeIsRequested() {
        LogInEmailActivity login = Robolectric.buildActivity(LogInEmailActivity.class).setup().get();
        tap(login.findViewById(R.id.log_in_forgot_password));
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.forgot_password_email)).setText("demo.example.com");
        tap(screen.findViewById(R.id.forgot_password_enter));
        assertEquals(screen.getString(R.string.text_not_valid_email),
                ((TextInputLayout) screen.findViewById(R.id.forgot_password_text_input)).getError().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // An empty mailbox shows that no code request went out.
        assertNull(backend.mailbox("demo@example.com"));
    }

    @Test
    public void anEmptyCodeIsMarkedAsRequired() {
        ResetCodeActivity codeScreen = requestCode("demo@example.com");
        // Submitting with no code marks the field as required and starts nothing.
        tap(codeScreen.findViewById(R.id.reset_code_activity_btn_submit));
        assertEquals(codeScreen.getString(R.string.error_required_field),
                ((TextInputLayout) codeScreen.findViewById(R.id.reset_code_activity_reset_code_input)).getError().toString());
        assertNull(shadowOf(codeScreen).getNextStartedActivity());
    }

    @Test
    public void aWrongCodeShowsTheServerMessageAndStays() {
        // The code screen passes any text on, and the server rejects the code at the password
        // step, so the message appears on that screen.
        NewPasswordActivity screen = enterCode(requestCode("demo@example.com"), "000000x");
        waitFor(() -> popUp(screen) != null);
        assertEquals("Invalid verification code provided, please try again.", popUp(screen));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
