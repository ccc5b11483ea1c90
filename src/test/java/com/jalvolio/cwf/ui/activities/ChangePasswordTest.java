/*
 * Changes the password on ChangePasswordActivity by typing the current, new and confirmation
 * passwords. Valid input enables submit, and the screen shows a success pop-up and closes. A
 * confirmation that differs is flagged on its field and blocks submit, and so does a new password
 * with no digit. A wrong current password passes the local checks but brings back the server's
 * message, and the screen stays open.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.fragments.ProfileJobTest;

import org.junit.Test;

/** Change the password. */
public class ChangePasswordTest extends ProfileJobTest {

    @Test
    public void theNewPasswordIsSetAndTheScreenCloses() {
        ChangePasswordActivity screen = openChangePassword();
        // The arguments are the current, new and confirmation passwords, in that order.
        type(screen, "Passw0rd", "Fresh123", "Fresh123");
        // Submit is enabled only after validation has run on the typed text, so the test waits for
        // it.
        waitFor(() -> screen.findViewById(R.id.change_password_activity_submit_button).isEnabled());
        assertTrue(tapAccepted(screen, R.id.change_password_activity_submit_button));

        // The success pop-up must appear before the screen finishes, and the test waits for each
        // in turn.
        waitFor(() -> screen.getString(R.string.text_password_was_updated).equals(popUp(screen)));
        waitFor(screen::isFinishing);
    }

    @Test
    public void aMismatchedConfirmationIsFlaggedAndBlocksSubmit() {
        ChangePasswordActivity screen = openChangePassword();
        type(screen, "Passw0rd", "Fresh123", "Fresh124");
        TextInputLayout confirm = screen.findViewById(R.id.change_password_activity_confirm_pass_text);
        // The mismatch error is on the confirmation field's layout, and the test waits for
        // validation to set it.
        waitFor(() -> screen.getString(R.string.text_password_do_not_match).equals(String.valueOf(confirm.getError())));
        assertFalse(tapAccepted(screen, R.id.change_password_activity_submit_button));
    }

    @Test
    public void aNewPasswordWithoutADigitBlocksSubmit() {
        ChangePasswordActivity screen = openChangePassword();
        type(screen, "Passw0rd", "FreshPass", "FreshPass");
        // "FreshPass" matches its confirmation but has no digit, and that alone must keep submit
        // from being accepted.
        assertFalse(tapAccepted(screen, R.id.change_password_activity_submit_button));
    }

    @Test
    public void aWrongCurrentPasswordShowsTheServerMessage() {
        ChangePasswordActivity screen = openChangePassword();
        type(screen, "Wr0ngPass", "Fresh123", "Fresh123");
        // A plain tap: the input is locally valid, so the request reaches the server.
        tap(screen, R.id.change_password_activity_submit_button);

        waitFor(() -> popUp(screen) != null);
        // The pop-up shows the server's error text as it was sent.
        assertEquals("Incorrect username or password.", popUp(screen));
        assertFalse(screen.isFinishing());
    }
}
