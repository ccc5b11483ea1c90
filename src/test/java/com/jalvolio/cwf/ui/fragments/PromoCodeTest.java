/*
 * Drives the offers screen reached from the profile. Each test opens it through openOffers, sets a
 * code with enter, taps redeem and checks what the screen shows. An accepted code shows a campaign
 * card whose Done button returns to the list. A refused code fills promoValidationText with a
 * string resource. openOffers keeps the profile screen in the wash field, so the first test can
 * pull to refresh it afterwards.
 */
package com.jalvolio.cwf.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.activities.PromotionsOffersActivity;
import com.jalvolio.cwf.ui.activities.WashActivity;

import org.junit.Test;

import java.time.Duration;

/** Redeem a promo code in the profile. */
public class PromoCodeTest extends ProfileJobTest {

    @Test
    public void aProfileCodeIsVerifiedAndApplied() {
        PromotionsOffersActivity offers = openOffers();
        enter(offers, "WELCOME10");
        tap(offers, R.id.redeemButton);

        // The campaign card is awaited rather than read at once, since it only appears once the
        // code's answer is back. Its two texts then show the campaign name and the code as
        // entered.
        waitFor(() -> offers.findViewById(R.id.campaignName) != null);
        assertEquals("Welcome bonus", text(offers, R.id.campaignName));
        assertEquals("WELCOME10", text(offers, R.id.campaignPromoCode));
        tap(offers, R.id.campaignDoneButton);
        // Done goes back to the list, and it stays there
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(offers.findViewById(R.id.campaignName));
        assertEquals(View.VISIBLE, offers.findViewById(R.id.toolbar).getVisibility());

        // the apply answer is not shown; the points it gave show on the profile after a refresh
        pull(wash.findViewById(R.id.fragment_my_account_refresh_layout));
        // The text is polled rather than read once, because the refreshed profile arrives some
        // time after the pull.
        waitFor(() -> text(wash, R.id.loyaltyPointsText).equals("160 pts"));
    }

    @Test
    public void aCheckoutCodeIsNotApplicableHere() {
        PromotionsOffersActivity offers = openOffers();
        enter(offers, "SPRING5");
        tap(offers, R.id.redeemButton);

        waitFor(() -> !text(offers, R.id.promoValidationText).isEmpty());
        assertEquals(offers.getString(R.string.not_applicable_here), text(offers, R.id.promoValidationText));
        // A refused code also leaves the redeem button refusing a second tap with the same text in
        // the field.
        assertFalse(tapAccepted(offers, R.id.redeemButton));
    }

    @Test
    public void anUnknownCodeIsInvalid() {
        PromotionsOffersActivity offers = openOffers();
        enter(offers, "NOSUCH1");
        tap(offers, R.id.redeemButton);

        waitFor(() -> !text(offers, R.id.promoValidationText).isEmpty());
        assertEquals(offers.getString(R.string.this_code_is_not_valid), text(offers, R.id.promoValidationText));
    }

    @Test
    public void anEmptyCodeCannotBeRedeemed() {
        PromotionsOffersActivity offers = openOffers();
        // With the field empty the button takes no tap, and one character is already enough for it
        // to take one.
        assertFalse(tapAccepted(offers, R.id.redeemButton));
        enter(offers, "W");
        assertTrue(tapAccepted(offers, R.id.redeemButton));
    }

    /**
     * Holds the profile screen opened by openOffers. It is null until openOffers runs, and the
     * first test reads it to pull the profile's refresh layout.
     */
    private WashActivity wash;

    private PromotionsOffersActivity openOffers() {
        wash = openProfile("demo@example.com", "Passw0rd");
        tap(wash, R.id.fragment_my_account_promotions_offers);
        PromotionsOffersActivity offers = follow(wash, PromotionsOffersActivity.class);
        // follow hands back the offers activity once it has started, so the wait makes sure
        // promoInput exists before enter looks it up and casts it to EditText.
        waitFor(() -> offers.findViewById(R.id.promoInput) != null);
        return offers;
    }

    /**
     * Sets the text in one step instead of typing key by key. It then lets time pass and drains
     * the main looper, so any callback the field posted has run before the caller taps.
     */
    private static void enter(PromotionsOffersActivity offers, String code) {
        ((EditText) offers.findViewById(R.id.promoInput)).setText(code);
        // the field resets its mark half a second after typing stops: let that pass first
        sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
