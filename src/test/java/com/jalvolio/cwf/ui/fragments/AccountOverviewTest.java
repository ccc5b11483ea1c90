/*
 * Each test opens the profile tab through openProfile and reads its views by id. They cover the
 * points and offers count for the demo user, the badge container going GONE once the referral
 * campaign ends, and pull-to-refresh both succeeding with a toast and failing with a pop-up after
 * the backend stops.
 */
package com.jalvolio.cwf.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.activities.WashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The profile tab shows the customer id, the points and the offers badge. */
public class AccountOverviewTest extends ProfileJobTest {

    @Test
    public void theProfileTabShowsIdPointsAndOffers() {
        WashActivity wash = openProfile("demo@example.com", "Passw0rd");
        // Points and offers count are each waited for before the plain assertions that follow.
        waitFor(() -> text(wash, R.id.loyaltyPointsText).equals("150 pts"));
        waitFor(() -> text(wash, R.id.promoCount).equals("1"));
        assertEquals(View.VISIBLE, wash.findViewById(R.id.promoCountContainer).getVisibility());
        assertEquals("u-dem", text(wash, R.id.fragment_customer_id));
    }

    @Test
    public void withNoOffersTheBadgeIsHidden() {
        // Ended before sign-in, so the tab's first load already sees no campaign.
        backend.endCampaign("camp-refer");
        WashActivity wash = openProfile("demo@example.com", "Passw0rd");
        waitFor(() -> text(wash, R.id.loyaltyPointsText).equals("150 pts"));
        waitFor(() -> wash.findViewById(R.id.promoCountContainer).getVisibility() == View.GONE);
    }

    @Test
    public void pullToRefreshReloadsTheUserAndSaysSo() {
        WashActivity wash = openProfile("demo@example.com", "Passw0rd");
        SwipeRefreshLayout refresh = wash.findViewById(R.id.fragment_my_account_refresh_layout);
        // Cleared so that only a toast raised after the pull can satisfy the final assertion.
        ShadowToast.reset();
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aFailedRefreshShowsAnError() {
        WashActivity wash = openProfile("demo@example.com", "Passw0rd");
        SwipeRefreshLayout refresh = wash.findViewById(R.id.fragment_my_account_refresh_layout);
        // Stopped after the tab has loaded, so only the refresh request fails.
        backend.stop();
        pull(refresh);
        waitFor(() -> popUp(wash) != null);
        assertEquals(wash.getString(R.string.text_not_parse_error), popUp(wash));
    }
}
