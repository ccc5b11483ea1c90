/*
 * Signs in from the login screen and checks that the wash tab starts next. One test repeats the
 * plain sign-in under the Arabic locale qualifier. Another submits with the keyboard's done action
 * on the password field instead of the button, then checks the email stored in preferences.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Sign in with email and password. */
public class SignInTest extends JobTest {

    @Test
    public void aKnownUserLandsOnTheWashTab() {
        Intent next = signIn("demo@example.com", "Passw0rd");
        assertEquals(WashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "ar")
    public void aPhoneSetToArabicSignsIn() {
        Intent next = signIn("demo@example.com", "Passw0rd");
        assertEquals(WashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void doneOnThePasswordKeyboardSignsIn() {
        LogInEmailActivity login = Robolectric.buildActivity(LogInEmailActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.log_in_email)).setText("member@example.com");
        EditText password = login.findViewById(R.id.log_in_password);
        password.setText("Passw0rd");
        // The done action on the password field must sign in just as the button does.
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);

        Intent next = next(login);
        assertEquals(WashActivity.class.getName(), next.getComponent().getClassName());
        // The signed-in email is kept in preferences.
        assertEquals("member@example.com", prefs.getUserEmail());
    }
}
