package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.network_models.SignOnRequestBody;
import com.jalvolio.cwf.models.network_models.UserAttributes;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** B6: the thank-you screen after sign-up resends the confirmation email. */
public class ResendConfirmationTest extends JobTest {

    @Before
    public void clicks() {
        SignInChecksTest.clicksOn();
    }

    private SignUpThankYouScreenActivity thankYou(String email) {
        LogInEmailActivity host = Robolectric.buildActivity(LogInEmailActivity.class).setup().get();
        SignOnRequestBody body = email == null ? null
                : new SignOnRequestBody(email, "Passw0rd", new UserAttributes(), "Pat", "Pending", "ads-id");
        SignUpThankYouScreenActivity.Companion.start(host, body);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(SignUpThankYouScreenActivity.class, intent).setup().get();
    }

    @Test
    public void resendMailsANewCodeAndSaysSo() {
        String before = backend.mailbox("pending@example.com");
        SignUpThankYouScreenActivity screen = thankYou("pending@example.com");
        assertEquals("pending@example.com",
                ((TextView) screen.findViewById(R.id.activity_sign_up_thank_you_screen_email)).getText().toString());
        SignInChecksTest.tap(screen.findViewById(R.id.activity_sign_up_thank_you_screen_resend_email));
        waitFor(() -> popUp(screen) != null);
        assertEquals(screen.getString(R.string.resend_email_pop_up_text), popUp(screen));
        assertNotEquals(before, backend.mailbox("pending@example.com"));

        SignInChecksTest.tap(screen.findViewById(R.id.activity_sign_up_thank_you_screen_continue_btn));
        assertEquals(LogInEmailActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutABodyTheResendLinkDoesNothing() {
        SignUpThankYouScreenActivity screen = thankYou(null);
        SignInChecksTest.tap(screen.findViewById(R.id.activity_sign_up_thank_you_screen_resend_email));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(popUp(screen));
    }

    @Test
    public void aServerRefusalShowsItsMessage() {
        SignUpThankYouScreenActivity screen = thankYou("demo@example.com");
        SignInChecksTest.tap(screen.findViewById(R.id.activity_sign_up_thank_you_screen_resend_email));
        waitFor(() -> popUp(screen) != null);
        assertEquals("An account with the given email already exists.", popUp(screen));
    }
}
