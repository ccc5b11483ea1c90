/*
 * Submits email and password pairs on the login screen and checks which field error, pop-up or
 * next screen follows. submit builds a fresh login activity on each call and stores it in login,
 * which error and the assertions then read. Local checks must stop before any request, shown by no
 * started activity and an empty session token. Server answers cover a wrong password, an
 * unconfirmed user and a user without a card.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The mistakes the sign-in screen checks, and the server answers it routes. */
public class SignInChecksTest extends JobTest {

    /**
     * submit reassigns this on every call, and error reads whichever screen was built last.
     */
    private LogInEmailActivity login;

    private void submit(String email, String password) {
        login = Robolectric.buildActivity(LogInEmailActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.log_in_email)).setText(email);
        ((EditText) login.findViewById(R.id.log_in_password)).setText(password);
        tap(login.findViewById(R.id.sign_in_enter_btn));
    }

    private String error(int layoutId) {
        CharSequence error = ((TextInputLayout) login.findViewById(layoutId)).getError();
        // A layout with no error yields null, which lets a test assert that the other field stays
        // clear.
        return error == null ? null : error.toString();
    }

    /** A MainButton keeps its own view enabled and switches the button inside it. */
    static boolean enabled(android.view.View view) {
        // For a MainButton, the inner view with id button carries the enabled flag; other views
        // report their own.
        return view instanceof com.jalvolio.cwf.util.custom_views.MainButton
                ? view.findViewById(R.id.button).isEnabled() : view.isEnabled();
    }

    @Test
    public void aBadEmailIsRefusedWithoutARequest() {
        // This address has no top-level part, so the email check fails while the password field
        // stays free of errors.
        submit("demo@example", "Passw0rd");
        assertEquals(login.getString(R.string.text_not_valid_email), error(R.id.sign_in_first_text));
        assertNull(error(R.id.sign_in_second_text));
        assertNull(shadowOf(login).getNextStartedActivity());
        // An empty session token means no sign-in reached the server.
        assertEquals("", prefs.getSessionToken());
    }

    @Test
    public void anEmptyEmailIsRefusedWithoutARequest() {
        submit("", "Passw0rd");
        assertEquals(login.getString(R.string.text_log_null), error(R.id.sign_in_first_text));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyPasswordIsRefusedWithoutARequest() {
        submit("demo@example.com", "");
        assertEquals(login.getString(R.string.text_password_null), error(R.id.sign_in_second_text));
        assertNull(error(R.id.sign_in_first_text));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", prefs.getSessionToken());
    }

    @Test
    public void aWrongPasswordShowsTheServerMessage() {
        submit("demo@example.com", "Wrong0ne");
        waitFor(() -> popUp(login) != null);
        assertEquals("Incorrect username or password.", popUp(login));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anUnconfirmedUserGetsANewCodeAndTheNotVerifiedDialog() {
        submit("pending@example.com", "Passw0rd");
        // The not-verified dialog is found by its fragment tag, and the new mailbox entry shows
        // that a code was sent again.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("LoginPromoCodeDialog") != null);
        assertNotNull(backend.mailbox("pending@example.com"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aNewUserIsSentToCardSetup() {
        submit("new@example.com", "Passw0rd");
        Intent next = next(login);
        assertEquals(PaymentInfoActivity.class.getName(), next.getComponent().getClassName());
        // A new user is sent to the card screen with 1000 as the tutorial extra; 0 is the fallback
        // if the extra is missing.
        assertEquals(1000, next.getIntExtra(PaymentInfoActivity.EXTRA_SHOW_TUTORIALS_PAYMENT_INFO, 0));
    }
}
