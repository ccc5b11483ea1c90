/*
 * Robolectric tests of buying a monthly plan from a wash's plans tab, using WashDetailJob's
 * helpers. Each test signs in, opens loc-1 on the plans tab, taps the plan button of the "Club 4"
 * row and then submits the checkout. The demo account has a card, so it goes straight to the
 * thank-you screen. The new account is sent through the payment screen first. Results are checked
 * on the started intents and on activePlans, which counts the stored plans that are not cancelled.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

import org.junit.Test;

/** Subscribe to a monthly plan on the wash's plans tab. */
public class SubscribePlanTest extends WashDetailJob {

    @Test
    public void aCardHolderSubscribesOnceTheTermsAreTicked() {
        signIn("demo@example.com");
        WashDetailActivity detail = openWash("loc-1", PLANS_TAB);
        tap(row(detail, "Club 4"), PLAN_BUTTON);
        agreeAndSubmit(detail);

        Intent thanks = next(detail);
        assertEquals(ThankYouScreenActivity.class.getName(), thanks.getComponent().getClassName());
        // The screen-type extra tells the thank-you screen this was a plan subscription.
        assertEquals(ThankYouScreenActivity.SUBSCRIBE_PLAN, thanks.getIntExtra("extra_data_screen_type", 0));
        assertEquals("Sparkle Downtown", thanks.getStringExtra("extra_wash_name"));
        assertEquals(1, activePlans(detail).size());
    }

    @Test
    public void withTheTermsUntickedSubmitDoesNothing() {
        signIn("demo@example.com");
        WashDetailActivity detail = openWash("loc-1", PLANS_TAB);
        tap(row(detail, "Club 4"), PLAN_BUTTON);
        MainButton submit = detail.findViewById(R.id.buyPackagePopUpConfirmPayment);

        // With the box unticked, performClick is expected to report that no click was handled.
        assertFalse(submit.performClick());
    }

    @Test
    public void withoutACardThePaymentScreenOpensAndTheSubscriptionFollowsItsResult() {
        signIn("new@example.com");
        WashDetailActivity detail = openWash("loc-1", PLANS_TAB);
        tap(row(detail, "Club 4"), PLAN_BUTTON);
        // Moves the clock past the one-second guard on payment buttons, so the submit tap is not
        // dropped as a double tap.
        afterASecond();
        agreeAndSubmit(detail);

        Intent payment = next(detail);
        assertEquals(PaymentInfoActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(PaymentInfoActivity.SUBSCRIBE_PLAN,
                payment.getIntExtra(PaymentInfoActivity.EXTRA_SHOW_TUTORIALS_PAYMENT_INFO, 0));
        PaymentInfoActivity pay = addCard(payment);
        waitFor(pay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // Robolectric does not pass results between separately built activities, so the payment
        // screen's result is handed to the detail screen by hand.
        shadowOf(detail).receiveResult(payment, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());

        Intent thanks = next(detail);
        assertEquals(ThankYouScreenActivity.SUBSCRIBE_PLAN, thanks.getIntExtra("extra_data_screen_type", 0));
        assertEquals(1, activePlans(detail).size());
    }

    @Test
    public void aSubscriptionTheServerRefusesShowsItsMessage() {
        signIn("demo@example.com");
        WashDetailActivity detail = openWash("loc-1", PLANS_TAB);
        tap(row(detail, "Club 4"), PLAN_BUTTON);
        // The location is disabled only after the sheet is open, so the server refuses at submit
        // time.
        backend.editLocation("loc-1", l -> l.addProperty("enabled", false));
        agreeAndSubmit(detail);

        waitFor(() -> popUp(detail) != null);
        assertEquals("Location not found", popUp(detail));
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(0, activePlans(detail).size());
    }
}
