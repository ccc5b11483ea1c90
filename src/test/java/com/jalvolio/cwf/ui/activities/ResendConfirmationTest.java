/*
 * Starts from a finished sign-up and checks the thank-you screen's resend and continue actions.
 * The mailbox is read before and after resending, so a new mail must have arrived, and continue
 * must start the email login screen. In the second test the address is confirmed first, so the
 * server refuses the resend and its message is shown.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.jalvolio.cwf.R;

import org.junit.Test;

/** The thank-you screen after sign-up resends the confirmation email. */
public class ResendConfirmationTest extends SignUpJob {

    @Test
    public void resendMailsANewCodeAndSaysSo() {
        SignUpThankYouScreenActivity screen = signedUp();
        String before = backend.mailbox("fresh@example.com");
        assertEquals("fresh@example.com",
                ((TextView) screen.findViewById(R.id.activity_sign_up_thank_you_screen_email)).getText().toString());
        tap(screen.findViewById(R.id.activity_sign_up_thank_you_screen_resend_email));
        waitFor(() -> popUp(screen) != null);
        assertEquals(screen.getString(R.string.resend_email_pop_up_text), popUp(screen));
        // A changed mailbox shows that a new mail was sent.
        assertNotEquals(before, backend.mailbox("fresh@example.com"));

        tap(screen.findViewById(R.id.activity_sign_up_thank_you_screen_continue_btn));
        assertEquals(LogInEmailActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aServerRefusalShowsItsMessage() {
        SignUpThankYouScreenActivity screen = signedUp();
        // the user follows the link of the first mail before asking for another
        backend.confirmEmail("fresh@example.com");
        tap(screen.findViewById(R.id.activity_sign_up_thank_you_screen_resend_email));
        waitFor(() -> popUp(screen) != null);
        // The server's refusal text is shown as it arrives.
        assertEquals("An account with the given email already exists.", popUp(screen));
    }
}
