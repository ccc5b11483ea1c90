package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Sign up with the four fields, the policy box and the config's extra fields. */
public class SignUpTest extends SignUpJob {

    @Test
    public void aNewUserSignsUpAndSeesTheThankYouScreen() {
        openSignUp();
        View root = secondStep();
        chooseCarMake(root);
        // Submit is expected to be enabled only once a car make is chosen.
        assertTrue(SignInChecksTest.enabled(root.findViewById(R.id.submitButton)));
        tap(root.findViewById(R.id.submitButton));
        Intent next = next(screen);
        assertEquals(SignUpThankYouScreenActivity.class.getName(), next.getComponent().getClassName());
        // A mailbox for the address shows the backend created the account.
        assertNotNull(backend.mailbox("fresh@example.com"));
        assertFalse(prefs.getUserId().isEmpty());

        // Building the thank-you screen from the same intent checks that the address reaches it
        // through the intent's extras.
        SignUpThankYouScreenActivity thanks = Robolectric.buildActivity(SignUpThankYouScreenActivity.class, next).setup().get();
        assertEquals("fresh@example.com",
                ((TextView) thanks.findViewById(R.id.activity_sign_up_thank_you_screen_email)).getText().toString());
    }

    @Test
    public void theFirstStepChecksNamesAndThePolicyBox() {
        openSignUp();
        assertFalse(SignInChecksTest.enabled(screen.findViewById(R.id.activity_sign_up_enter_btn)));
        // The digit in "Fay2" passes the enable check but fails the name rule that is applied on
        // tap.
        fillFirstStep("Fay2");
        tap(screen.findViewById(R.id.activity_sign_up_private_policy_check));
        assertTrue(SignInChecksTest.enabled(screen.findViewById(R.id.activity_sign_up_enter_btn)));
        tap(screen.findViewById(R.id.activity_sign_up_enter_btn));
        // Idling the main looper lets the posted validation run before the error is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.text_user_name_is_numbers),
                ((TextInputLayout) screen.findViewById(R.id.activity_sign_up_first_name_input)).getError().toString());
        // With no rvFields view, the second step was never reached.
        assertNull(screen.findViewById(R.id.rvFields));
    }

    @Test
    public void aPromoThatIsNotForSignUpBlocksSubmitUntilItIsFixed() {
        openSignUp();
        View root = secondStep();
        chooseCarMake(root);
        ((EditText) root.findViewById(R.id.promoInput)).setText("SPRING5");
        tap(root.findViewById(R.id.submitButton));
        // A promo not meant for sign-up leaves submit disabled, creates no account and starts no
        // screen.
        waitFor(() -> !SignInChecksTest.enabled(root.findViewById(R.id.submitButton)));
        assertNull(backend.mailbox("fresh@example.com"));
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((EditText) root.findViewById(R.id.promoInput)).setText("WELCOME10");
        waitFor(() -> SignInChecksTest.enabled(root.findViewById(R.id.submitButton)));
        tap(root.findViewById(R.id.submitButton));
        assertEquals(SignUpThankYouScreenActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void aConfigFailureIsReported() {
        openSignUp();
        // Swapping the preview URL for the weather URL makes the config request fail, which the
        // test expects to show as error_user_config.
        prefs.setPreviewUrl(prefs.getWeatherUrl());
        fillFirstStep("Fay");
        tap(screen.findViewById(R.id.activity_sign_up_private_policy_check));
        tap(screen.findViewById(R.id.activity_sign_up_enter_btn));
        waitFor(() -> popUp(screen) != null);
        assertEquals(screen.getString(R.string.error_user_config), popUp(screen));
    }
}
