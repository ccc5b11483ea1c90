/*
 * The first test opens PromotionsOffersActivity from the profile tab, waits for its single offer
 * row, taps its share button and checks the text of the chooser's wrapped ACTION_SEND intent. The
 * second stops the backend before opening offers and expects the info description to show
 * text_not_parse_error with the list GONE.
 */
package com.jalvolio.cwf.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.activities.PromotionsOffersActivity;
import com.jalvolio.cwf.ui.activities.WashActivity;

import org.junit.Test;

/** Browse the offers and share one's own code. */
public class OffersTest extends ProfileJobTest {

    @Test
    public void anOfferIsListedAndItsCodeShared() {
        PromotionsOffersActivity offers = openOffers();
        RecyclerView list = offers.findViewById(R.id.promotionList);
        // Exactly one row is expected, so reading views by id on the activity below hits that row.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Refer a friend", text(offers, R.id.promotionName));
        assertEquals("Share my code", text(offers, R.id.promotionBtnText));

        // The tap goes to the row's own button view rather than an id looked up on the activity.
        tap(list.getChildAt(0).findViewById(R.id.promotionBtn));
        Intent chooser = next(offers);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must end in SPK followed by one or more word characters.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).matches("Join Sparkle with my code SPK\\w+"));
    }

    @Test
    public void offersThatFailToLoadLeaveTheFetchError() {
        WashActivity wash = openProfile("demo@example.com", "Passw0rd");
        // Stopped before the tap, so the offers request made by the new screen fails.
        backend.stop();
        tap(wash, R.id.fragment_my_account_promotions_offers);
        PromotionsOffersActivity offers = follow(wash, PromotionsOffersActivity.class);
        waitFor(() -> text(offers, R.id.info_description).equals(offers.getString(R.string.text_not_parse_error)));
        assertEquals(View.GONE, offers.findViewById(R.id.promotionList).getVisibility());
    }

    private PromotionsOffersActivity openOffers() {
        WashActivity wash = openProfile("demo@example.com", "Passw0rd");
        tap(wash, R.id.fragment_my_account_promotions_offers);
        return follow(wash, PromotionsOffersActivity.class);
    }
}
