/*
 * Drives the payment-card screen opened from the profile tab and checks what the app shows,
 * returns and stores after card entry. Each test opens the screen through openPayment, which signs
 * in, taps the profile's payment entry and waits for either the saved-card mask or the add-card
 * button. fillCard then waits for the card-number field before typing into every field. Results
 * are read from the pop-up text, the activity's finishing state and result code, and the stored
 * card mask in preferences and in the users table read by users().
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.content.dao.UsersDao;
import com.jalvolio.cwf.content.data.UsersData;
import com.jalvolio.cwf.ui.fragments.ProfileJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Replace the saved payment card from the profile. */
public class PaymentCardTest extends ProfileJobTest {

    @Test
    public void aNewCardReplacesTheSavedOne() {
        PaymentInfoActivity payment = openPayment("demo@example.com");
        // The demo account starts with a card ending 4242, and the new number ending 1111 must
        // replace it both in preferences and in the stored user row.
        assertEquals("**** 4242", text(payment, R.id.current_card_mask));
        tap(payment, R.id.current_card_change_button);
        fillCard(payment, "4111 1111 1111 1111", "12/30");
        tap(payment, R.id.payment_info_btn_submit);

        // Waits for the confirmation pop-up first and then for the screen to finish. The result
        // code must be RESULT_OK so the caller learns of the change.
        waitFor(() -> payment.getString(R.string.text_card_was_updated).equals(popUp(payment)));
        waitFor(payment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertEquals("**** 1111", prefs.getCardMask());
        assertEquals("**** 1111", users().get(0).getUserCard());
    }

    @Test
    public void aFirstCardIsAddedFromTheEmptyCardScreen() {
        // An account without a saved card shows the add-card button instead of a mask, so the form
        // is opened from there.
        PaymentInfoActivity payment = openPayment("new@example.com");
        tap(payment, R.id.payment_add_credit_card_btn);
        fillCard(payment, "5555 5555 5555 4444", "12/30");
        tap(payment, R.id.payment_info_btn_submit);

        waitFor(payment::isFinishing);
        assertEquals("**** 4444", prefs.getCardMask());
    }

    @Test
    public void aCardNumberFailingTheCheckIsNotSent() {
        PaymentInfoActivity payment = openPayment("demo@example.com");
        tap(payment, R.id.current_card_change_button);
        // This number differs from the accepted one only in its last digit. The form refuses it
        // before sending anything, so the screen stays open and the stored card still ends 4242.
        fillCard(payment, "4111 1111 1111 1112", "12/30");
        tap(payment, R.id.payment_info_btn_submit);

        assertEquals(payment.getString(R.string.text_card_fill_out_fields), popUp(payment));
        assertEquals(payment.getString(R.string.text_card_number_wrong),
                ((TextInputLayout) payment.findViewById(R.id.payment_сard_number_text)).getError().toString());
        assertFalse(payment.isFinishing());
        assertEquals("**** 4242", users().get(0).getUserCard());
    }

    @Test
    public void aRefusedCardShowsTheServerMessage() {
        PaymentInfoActivity payment = openPayment("demo@example.com");
        tap(payment, R.id.current_card_change_button);
        // An expiry date in the past gets through the form's own checks. The server refuses it,
        // and its message is shown word for word while the screen stays open.
        fillCard(payment, "4111 1111 1111 1111", "01/20");
        tap(payment, R.id.payment_info_btn_submit);

        waitFor(() -> popUp(payment) != null);
        assertEquals("Card has expired", popUp(payment));
        assertFalse(payment.isFinishing());
    }

    @Test
    public void changingTheCardOfASubscriberAsksFirst() {
        // For an account with a subscription, the change button opens a confirmation dialog first,
        // and the card form is not built until the user confirms.
        PaymentInfoActivity payment = openPayment("member@example.com");
        tap(payment, R.id.current_card_change_button);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(payment.getString(R.string.card_change_confirmation_message),
                shadowOf(dialog).getMessage().toString());
        // The form must not exist yet; it appears only after the positive button is clicked.
        assertNull(payment.findViewById(R.id.payment_card_number_input));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> payment.findViewById(R.id.payment_card_number_input) != null);
    }

    @Test
    public void closingWithTypedCardDataAsksToDiscardIt() {
        PaymentInfoActivity payment = openPayment("demo@example.com");
        tap(payment, R.id.current_card_change_button);
        // Typing into a single field is enough to make the close button ask before discarding.
        waitFor(() -> payment.findViewById(R.id.payment_name_of_card) != null);
        ((EditText) payment.findViewById(R.id.payment_name_of_card)).setText("Dana");
        tap(payment, R.id.payment_close);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(payment.getString(R.string.payment_close_dialog_text),
                shadowOf(dialog).getMessage().toString());
        assertFalse(payment.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the click queued, so the finish can be observed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(payment.isFinishing());
    }

    /**
     * The wait accepts either view because accounts with and without a saved card get different
     * layouts.
     */
    private PaymentInfoActivity openPayment(String email) {
        WashActivity wash = openProfile(email, "Passw0rd");
        tap(wash, R.id.fragment_my_account_payment_info);
        PaymentInfoActivity payment = follow(wash, PaymentInfoActivity.class);
        waitFor(() -> payment.findViewById(R.id.current_card_mask) != null
                || payment.findViewById(R.id.payment_add_credit_card_btn) != null);
        return payment;
    }

    /**
     * The form may appear only after a confirmation or a tap has been handled, so this waits for
     * the number field first. The name, zip code and CVV are fixed; only the number and expiry
     * vary between tests.
     */
    private static void fillCard(Activity payment, String number, String date) {
        waitFor(() -> payment.findViewById(R.id.payment_card_number_input) != null);
        ((EditText) payment.findViewById(R.id.payment_name_of_card)).setText("Dana Demo");
        ((EditText) payment.findViewById(R.id.payment_zip_code)).setText("M5V 2T6");
        ((EditText) payment.findViewById(R.id.payment_card_number_input)).setText(number);
        ((EditText) payment.findViewById(R.id.payment_card_mont_year)).setText(date);
        ((EditText) payment.findViewById(R.id.payment_card_cvv_edit)).setText("123");
    }

    /**
     * Reads the users-table rows for the user id held in preferences. The tests check the card
     * mask of the first row.
     */
    private java.util.List<UsersData> users() {
        return new UsersDao(RuntimeEnvironment.getApplication()).getUserSubscriptions(prefs.getUserId());
    }
}
