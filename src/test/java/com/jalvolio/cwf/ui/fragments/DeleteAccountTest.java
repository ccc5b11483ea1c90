/*
 * Each test reaches DeleteAccountContainerActivity through openDelete, which signs in, opens the
 * profile tab, taps delete and waits for the body text. The tests check the body for a user
 * without and with a subscription, confirm through the AlertDialog's positive button, and then
 * follow the sign-out to LogInEmailActivity, a cancel, or a failed request after backend.stop()
 * that keeps the session token.
 */
package com.jalvolio.cwf.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.google.gson.JsonPrimitive;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.activities.DeleteAccountContainerActivity;
import com.jalvolio.cwf.ui.activities.LogInEmailActivity;
import com.jalvolio.cwf.ui.activities.WashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Delete the account. */
public class DeleteAccountTest extends ProfileJobTest {

    @Test
    public void theAccountIsDeletedAndTheUserSignedOut() {
        DeleteAccountContainerActivity screen = openDelete("demo@example.com");
        // The demo user gets the no-subscription text verbatim.
        assertEquals(screen.getString(R.string.delete_your_account_description_no_subscription),
                text(screen, R.id.deleteAccountBodyText));
        tap(screen, R.id.deleteAccountConfirmBtn);
        // Confirming only raises a dialog; the deletion runs once its positive button is clicked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The body view disappearing marks the deleted state, so the token is checked only after
        // it.
        waitFor(() -> screen.findViewById(R.id.deleteAccountBodyText) == null);
        assertEquals("", prefs.getSessionToken());
        // The same confirm button, tapped again after deletion, leads to LogInEmailActivity and
        // finishes this screen.
        tap(screen, R.id.deleteAccountConfirmBtn);
        follow(screen, LogInEmailActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSubscriberIsToldWhatHappensToThePlan() {
        DeleteAccountContainerActivity screen = openDelete("member@example.com");
        String body = text(screen, R.id.deleteAccountBodyText);
        // Only the prefix is checked, since the date follows it.
        assertTrue(body, body.startsWith("Your subscription Club 4 is active until "));
    }

    @Test
    public void aPlanThatOnlyOneWashStillSellsIsNamed() {
        for (String id : new String[]{"loc-1", "loc-2"}) {
            // loc-1 and loc-2 stop listing plan4month, yet the body must keep the same wording.
            backend.editLocation(id, l -> l.getAsJsonArray("subscriptionSales").remove(new JsonPrimitive("plan4month")));
        }
        DeleteAccountContainerActivity screen = openDelete("member@example.com");
        String body = text(screen, R.id.deleteAccountBodyText);
        assertTrue(body, body.startsWith("Your subscription Club 4 is active until "));
    }

    @Test
    public void cancelClosesWithoutDeleting() {
        DeleteAccountContainerActivity screen = openDelete("demo@example.com");
        tap(screen, R.id.deleteAccountCancelBtn);
        assertTrue(screen.isFinishing());
        // Cancelling must leave the session token in place.
        assertFalse(prefs.getSessionToken().isEmpty());
    }

    @Test
    public void aFailedDeletionShowsTheMessageAndKeepsTheSession() {
        DeleteAccountContainerActivity screen = openDelete("demo@example.com");
        // Stopped after the screen loaded, so only the delete request fails.
        backend.stop();
        tap(screen, R.id.deleteAccountConfirmBtn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitFor(() -> popUp(screen) != null);
        assertFalse(prefs.getSessionToken().isEmpty());
        // The body view stays, so the screen remains in its unconfirmed state.
        assertTrue(screen.findViewById(R.id.deleteAccountBodyText) != null);
    }

    private DeleteAccountContainerActivity openDelete(String email) {
        WashActivity wash = openProfile(email, "Passw0rd");
        tap(wash, R.id.fragment_my_account_delete);
        DeleteAccountContainerActivity screen = follow(wash, DeleteAccountContainerActivity.class);
        // The body text arrives later; waiting here lets each test read it at once.
        waitFor(() -> screen.findViewById(R.id.deleteAccountBodyText) != null);
        return screen;
    }
}
