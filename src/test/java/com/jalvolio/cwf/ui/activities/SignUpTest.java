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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.fragments.SignUpAdditionalInfoFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** B5: sign up with the four fields, the policy box and the config's extra fields. */
public class SignUpTest extends JobTest {

    @Before
    public void clicks() {
        SignInChecksTest.clicksOn();
    }

    private SignUpActivity screen;

    private void openSignUp() {
        LogInEmailActivity login = Robolectric.buildActivity(LogInEmailActivity.class).setup().get();
        SignInChecksTest.tap(login.findViewById(R.id.sign_up));
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void fillFirstStep(String firstName) {
        ((EditText) screen.findViewById(R.id.activity_sign_up_email)).setText("fresh@example.com");
        ((EditText) screen.findViewById(R.id.activity_sign_up_password)).setText("Passw0rd");
        ((EditText) screen.findViewById(R.id.activity_sign_up_first_name)).setText(firstName);
        ((EditText) screen.findViewById(R.id.activity_sign_up_last_name)).setText("Fresh");
    }

    /** Ticks the policy box, submits the first step and waits for the config's fields. */
    private View secondStep() {
        fillFirstStep("Fay");
        SignInChecksTest.tap(screen.findViewById(R.id.activity_sign_up_private_policy_check));
        SignInChecksTest.tap(screen.findViewById(R.id.activity_sign_up_enter_btn));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View[] root = new View[1];
        waitFor(() -> {
            frames();
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof SignUpAdditionalInfoFragment && f.getView() != null
                        && ((RecyclerView) f.getView().findViewById(R.id.rvFields)).getChildCount() > 0) {
                    root[0] = f.getView();
                }
            }
            return root[0] != null;
        });
        return root[0];
    }

    /** Lets the main looper's clock run a few frames, so new views are laid out. */
    private static void frames() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static void chooseCarMake(View root) {
        Spinner make = root.findViewById(R.id.spFieldD);
        make.setSelection(2);
        frames();
    }

    @Test
    public void aNewUserSignsUpAndSeesTheThankYouScreen() {
        openSignUp();
        View root = secondStep();
        chooseCarMake(root);
        assertTrue(SignInChecksTest.enabled(root.findViewById(R.id.submitButton)));
        SignInChecksTest.tap(root.findViewById(R.id.submitButton));
        Intent next = next(screen);
        assertEquals(SignUpThankYouScreenActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(backend.mailbox("fresh@example.com"));
        assertFalse(prefs.getUserId().isEmpty());

        SignUpThankYouScreenActivity thanks = Robolectric.buildActivity(SignUpThankYouScreenActivity.class, next).setup().get();
        assertEquals("fresh@example.com",
                ((TextView) thanks.findViewById(R.id.activity_sign_up_thank_you_screen_email)).getText().toString());
    }

    @Test
    public void theFirstStepChecksNamesAndThePolicyBox() {
        openSignUp();
        assertFalse(SignInChecksTest.enabled(screen.findViewById(R.id.activity_sign_up_enter_btn)));
        fillFirstStep("Fay2");
        SignInChecksTest.tap(screen.findViewById(R.id.activity_sign_up_private_policy_check));
        assertTrue(SignInChecksTest.enabled(screen.findViewById(R.id.activity_sign_up_enter_btn)));
        SignInChecksTest.tap(screen.findViewById(R.id.activity_sign_up_enter_btn));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.text_user_name_is_numbers),
                ((TextInputLayout) screen.findViewById(R.id.activity_sign_up_first_name_input)).getError().toString());
        assertNull(screen.findViewById(R.id.rvFields));
    }

    @Test
    public void aPromoThatIsNotForSignUpBlocksSubmitUntilItIsFixed() {
        openSignUp();
        View root = secondStep();
        chooseCarMake(root);
        ((EditText) root.findViewById(R.id.promoInput)).setText("SPRING5");
        SignInChecksTest.tap(root.findViewById(R.id.submitButton));
        waitFor(() -> !SignInChecksTest.enabled(root.findViewById(R.id.submitButton)));
        assertNull(backend.mailbox("fresh@example.com"));
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((EditText) root.findViewById(R.id.promoInput)).setText("WELCOME10");
        waitFor(() -> SignInChecksTest.enabled(root.findViewById(R.id.submitButton)));
        SignInChecksTest.tap(root.findViewById(R.id.submitButton));
        assertEquals(SignUpThankYouScreenActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void aConfigFailureIsReported() {
        openSignUp();
        prefs.setPreviewUrl(prefs.getWeatherUrl());
        fillFirstStep("Fay");
        SignInChecksTest.tap(screen.findViewById(R.id.activity_sign_up_private_policy_check));
        SignInChecksTest.tap(screen.findViewById(R.id.activity_sign_up_enter_btn));
        waitFor(() -> popUp(screen) != null);
        assertEquals(screen.getString(R.string.error_user_config), popUp(screen));
    }
}
