/*
 * Buys wash packages by card from the packages tab of a wash's detail screen. A user with a card
 * reaches ThankYouScreenActivity and earns points. A user without one is sent to
 * PaymentInfoActivity, and the purchase resumes once a card is added. A purchase the server
 * refuses shows its message and changes nothing.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.internal_models.SendLoyaltyPointsAnimation;

import org.junit.Test;

/** Buy a wash package by card on the wash's detail screen. */
public class BuyPackageTest extends WashDetailJob {

    @Test
    public void aCardHolderBuysAPackageAndEarnsItsPoints() {
        signIn("demo@example.com");
        WashDetailActivity detail = openWash("loc-1", PACKAGES_TAB);
        tap(row(detail, "Deluxe Wash"), BUY_BY_CARD);
        tap(detail, R.id.buyPackagePopUpConfirmPayment);

        // next() gives the activity the detail screen started after the confirm tap.
        Intent thanks = next(detail);
        assertEquals(ThankYouScreenActivity.class.getName(), thanks.getComponent().getClassName());
        assertEquals(ThankYouScreenActivity.BUY_PACKAGE, thanks.getIntExtra("extra_data_screen_type", 0));
        assertFalse(thanks.getStringExtra("extra_data_intent").isEmpty());
        SendLoyaltyPointsAnimation points = thanks.getParcelableExtra("extra_data_bundle");
        // Starting from 150 points, the test expects the Deluxe purchase to add 15, giving 165.
        // The same total must be in the thank-you extra and in the repository for "loyalty-1".
        assertEquals(150 + 15, points.getUserPoints());
        assertEquals(150 + 15, repository(detail).getUserPoints(prefs.getUserId(), "loyalty-1").getUserPoints());
        assertEquals("sale-deluxe", prefs.getPackageId());

        // back from the thank-you screen, the detail screen shows the bought code
        detailScreen.pause().stop().restart().start().resume();
        // The resumed detail screen rebuilds its view asynchronously, so the test waits for the QR
        // code text view to exist.
        waitFor(() -> detail.findViewById(R.id.view_text_qr_code) != null);
        // The code passed to the thank-you screen must be the one the detail screen now shows.
        assertEquals(thanks.getStringExtra("extra_data_intent"),
                ((TextView) detail.findViewById(R.id.view_text_qr_code)).getText().toString());
    }

    @Test
    public void withoutACardThePaymentScreenOpensAndThePurchaseResumesOnceOneIsAdded() {
        // This account is expected to have no card on file, which sends the purchase to the
        // payment screen.
        signIn("new@example.com");
        WashDetailActivity detail = openWash("loc-1", PACKAGES_TAB);
        tap(row(detail, "Basic Wash"), BUY_BY_CARD);
        afterASecond();
        tap(detail, R.id.buyPackagePopUpConfirmPayment);

        Intent payment = next(detail);
        assertEquals(PaymentInfoActivity.class.getName(), payment.getComponent().getClassName());
        // The REGISTER_CARD_BUY mode tells the payment screen that it was opened from a purchase.
        assertEquals(PaymentInfoActivity.REGISTER_CARD_BUY,
                payment.getIntExtra(PaymentInfoActivity.EXTRA_SHOW_TUTORIALS_PAYMENT_INFO, 0));

        PaymentInfoActivity pay = addCard(payment);
        waitFor(pay::isFinishing);
        // RESULT_OK from the payment screen is what lets the detail screen resume the purchase and
        // start the thank-you screen below.
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        Intent thanks = next(detail);
        assertEquals(ThankYouScreenActivity.class.getName(), thanks.getComponent().getClassName());
        assertFalse(thanks.getStringExtra("extra_data_intent").isEmpty());
    }

    @Test
    public void aPurchaseTheServerRefusesShowsItsMessage() {
        signIn("demo@example.com");
        WashDetailActivity detail = openWash("loc-1", PACKAGES_TAB);
        tap(row(detail, "Basic Wash"), BUY_BY_CARD);
        // The location is disabled on the backend after the package's pop-up is open but before
        // payment is confirmed, so the server refuses the purchase at the last step.
        backend.editLocation("loc-1", l -> l.addProperty("enabled", false));
        tap(detail, R.id.buyPackagePopUpConfirmPayment);

        waitFor(() -> popUp(detail) != null);
        assertEquals("Location not found", popUp(detail));
        assertNull(shadowOf(detail).getNextStartedActivity());
        // A refused purchase leaves the points at their starting 150 and starts no activity.
        assertEquals(150, repository(detail).getUserPoints(prefs.getUserId(), "loyalty-1").getUserPoints());
    }
}
