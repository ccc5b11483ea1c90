package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A login answered with a new-password challenge, finished on the new-password screen. */
public class NewPasswordTest extends JobTest {

    private NewPasswordActivity challengeScreen() {
        Intent next = signIn("temp@example.com", "TempPass1");
        assertEquals(NewPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from the sign-in's intent so it receives whatever extras the
        // challenge step put there.
        return Robolectric.buildActivity(NewPasswordActivity.class, next).setup().get();
    }

    /**
     * Both fields are set each time, so each call replaces the previous pair entirely.
     */
    private static void type(NewPasswordActivity screen, String pass, String confirm) {
        ((EditText) screen.findViewById(R.id.new_password_activity_new_pass)).setText(pass);
        ((EditText) screen.findViewById(R.id.new_password_activity_confirm_pass)).setText(confirm);
    }

    @Test
    public void aChallengedUserSetsANewPasswordAndIsRoutedLikeASignIn() {
        NewPasswordActivity screen = challengeScreen();
        type(screen, "NewPass1", "NewPass1");
        tap(screen.findViewById(R.id.new_password_activity_submit_button));
        Intent next = next(screen);
        // temp@example.com signs in for the first time: a new user, sent to card setup as in SignInTest
        assertEquals(PaymentInfoActivity.class.getName(), next.getComponent().getClassName());
        // The 0 default keeps a missing extra from passing; 1000 is the value the sign-in routing
        // puts there.
        assertEquals(1000, next.getIntExtra(PaymentInfoActivity.EXTRA_SHOW_TUTORIALS_PAYMENT_INFO, 0));
        assertFalse(prefs.getSessionToken().isEmpty());
        assertEquals("temp@example.com", prefs.getUserEmail());
    }

    @Test
    public void submitWaitsForAPasswordThatFollowsTheRules() {
        NewPasswordActivity screen = challengeScreen();
        // Mismatched fields disable submit and put the mismatch error on the confirm field's
        // layout.
        type(screen, "NewPass1", "NewPass2");
        assertFalse(SignInChecksTest.enabled(screen.findViewById(R.id.new_password_activity_submit_button)));
        assertEquals(screen.getString(R.string.text_password_do_not_match),
                ((TextInputLayout) screen.findViewById(R.id.new_password_activity_confirm_pass_text)).getError().toString());
        // Matching but all-lowercase passwords, and then the three-character "Np1", are both still
        // refused.
        type(screen, "newpass1", "newpass1");
        assertFalse(SignInChecksTest.enabled(screen.findViewById(R.id.new_password_activity_submit_button)));
        type(screen, "Np1", "Np1");
        assertFalse(SignInChecksTest.enabled(screen.findViewById(R.id.new_password_activity_submit_button)));
        // Only this pair re-enables submit, and it also clears the mismatch error left from the
        // first attempt.
        type(screen, "NewPass1", "NewPass1");
        assertTrue(SignInChecksTest.enabled(screen.findViewById(R.id.new_password_activity_submit_button)));
        assertNull(((TextInputLayout) screen.findViewById(R.id.new_password_activity_confirm_pass_text)).getError());
    }
}
