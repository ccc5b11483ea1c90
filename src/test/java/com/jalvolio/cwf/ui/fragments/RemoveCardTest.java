/*
 * Checks the delete-card action on the payment screen for three account states and one network
 * failure. Each test reaches PaymentInfoActivity through openCard, which either signs in by email
 * or reuses an open profile screen, and then taps tvDeleteCard. The outcome is read from the
 * activity's result (RESULT_OK with the DELETE_CARD extra), from the latest AlertDialog, or from
 * popUp. cancelOnTheWebsite changes the account on the server with the signed-in session before
 * the payment screen is opened, so that screen starts from the cancelled plan.
 */
package com.jalvolio.cwf.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.content.dao.CountWashesDao;
import com.jalvolio.cwf.content.data.UserWashesData;
import com.jalvolio.cwf.ui.activities.PaymentInfoActivity;
import com.jalvolio.cwf.ui.activities.WashActivity;
import com.jalvolio.cwf.util.DateConverter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Remove the saved card. */
public class RemoveCardTest extends ProfileJobTest {

    @Test
    public void theSavedCardIsRemoved() {
        PaymentInfoActivity payment = openCard("demo@example.com");
        tap(payment, R.id.tvDeleteCard);

        // In this case the card goes without a dialog: the screen finishes by itself and hands
        // back RESULT_OK with the DELETE_CARD extra set to true.
        waitFor(payment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertTrue(shadowOf(payment).getResultIntent()
                .getBooleanExtra(CurrentCreditCardFragment.DELETE_CARD, false));
    }

    @Test
    public void theCardOfAnActiveSubscriptionStays() {
        PaymentInfoActivity payment = openCard("member@example.com");
        tap(payment, R.id.tvDeleteCard);

        // The refusal comes as the latest dialog, and the screen must still be open behind it. The
        // cast fails if that dialog is not an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(payment.getString(R.string.card_cannot_be_removed_due_to_active_subscription),
                shadowOf(dialog).getMessage().toString());
        assertFalse(payment.isFinishing());
    }

    @Test
    public void aCancelledPlanAsksBeforeTheCardGoes() throws Exception {
        WashActivity wash = openProfile("member@example.com", "Passw0rd");
        // The plan is read from the app's local store after sign-in, so its package id and renew
        // date are the ones the app holds. get(0) throws if no plan was stored for the user.
        UserWashesData plan = new CountWashesDao(RuntimeEnvironment.getApplication())
                .getUserSubscriptions(prefs.getUserId()).get(0);
        // The cancel is made before the payment screen opens, so that screen is built on the
        // cancelled plan.
        cancelOnTheWebsite(plan.getPackageId());
        PaymentInfoActivity payment = openCard(wash);
        tap(payment, R.id.tvDeleteCard);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The expected message embeds the renew date as DateConverter.parseDateRenews formats it.
        // Long.parseLong throws if the stored renew date is not a plain number.
        assertEquals(payment.getString(R.string.card_remove_confirmation_message,
                        DateConverter.parseDateRenews(Long.parseLong(plan.getRenewDate()))),
                shadowOf(dialog).getMessage().toString());
        // Only the positive button lets the removal go ahead, after which the screen finishes with
        // RESULT_OK.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(payment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
    }

    @Test
    public void aFailedRemovalKeepsTheScreenAndSaysSo() {
        PaymentInfoActivity payment = openCard("demo@example.com");
        // The server is stopped before the tap, so the delete request goes unanswered. The screen
        // must then show the text_not_parse_error popup and stay open.
        backend.stop();
        tap(payment, R.id.tvDeleteCard);

        waitFor(() -> popUp(payment) != null);
        assertEquals(payment.getString(R.string.text_not_parse_error), popUp(payment));
        assertFalse(payment.isFinishing());
    }

    private PaymentInfoActivity openCard(String email) {
        return openCard(openProfile(email, "Passw0rd"));
    }

    /**
     * Shared by both overloads. follow gives the payment activity that the tap started, and the
     * wait makes sure its delete control exists before a test taps it.
     */
    private PaymentInfoActivity openCard(WashActivity wash) {
        tap(wash, R.id.fragment_my_account_payment_info);
        PaymentInfoActivity payment = follow(wash, PaymentInfoActivity.class);
        waitFor(() -> payment.findViewById(R.id.tvDeleteCard) != null);
        return payment;
    }

    /** The member cancels the plan elsewhere (on the website), with the same session. */
    private void cancelOnTheWebsite(String subscriptionId) throws Exception {
        // Posts {"subscriptionId": id} as JSON to subscriptions/cancelSubscription, with the app's
        // stored session token as the bearer. The id is put into the JSON text as is, so it must
        // hold no quote or backslash.
        HttpURLConnection http = (HttpURLConnection) new URL(
                backend.baseUrl() + "subscriptions/cancelSubscription").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Bearer " + prefs.getSessionToken());
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(("{\"subscriptionId\":\"" + subscriptionId + "\"}")
                .getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request and reads the status. A refused cancel therefore fails
        // here rather than later at the dialog check.
        assertEquals(200, http.getResponseCode());
    }
}
