package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.fragments.SignUpAdditionalInfoFragment;

import org.robolectric.Robolectric;

/**
 * Helpers shared by the sign-up jobs: the sign-up screen opened from the login screen,
 * its first step filled for fresh@example.com and the config's fields of the second step.
 */
public abstract class SignUpJob extends JobTest {

    SignUpActivity screen;

    void openSignUp() {
        LogInEmailActivity login = Robolectric.buildActivity(LogInEmailActivity.class).setup().get();
        tap(login.findViewById(R.id.sign_up));
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    void fillFirstStep(String firstName) {
        ((EditText) screen.findViewById(R.id.activity_sign_up_email)).setText("fresh@example.com");
        ((EditText) screen.findViewById(R.id.activity_sign_up_password)).setText("Passw0rd");
        ((EditText) screen.findViewById(R.id.activity_sign_up_first_name)).setText(firstName);
        ((EditText) screen.findViewById(R.id.activity_sign_up_last_name)).setText("Fresh");
    }

    /** Ticks the policy box, submits the first step and waits for the config's fields. */
    View secondStep() {
        fillFirstStep("Fay");
        tap(screen.findViewById(R.id.activity_sign_up_private_policy_check));
        tap(screen.findViewById(R.id.activity_sign_up_enter_btn));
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
    static void frames() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    static void chooseCarMake(View root) {
        Spinner make = root.findViewById(R.id.spFieldD);
        make.setSelection(2);
        frames();
    }

    /** Signs up through both steps and opens the thank-you screen that the app starts. */
    SignUpThankYouScreenActivity signedUp() {
        openSignUp();
        View root = secondStep();
        chooseCarMake(root);
        tap(root.findViewById(R.id.submitButton));
        Intent next = next(screen);
        assertEquals(SignUpThankYouScreenActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SignUpThankYouScreenActivity.class, next).setup().get();
    }
}
