/*
 * Covers pull to refresh on the wash tab after sign-in, with the location set downtown. One test
 * renames a location on the back end and expects the refresh to store the new name and end with a
 * success toast. The other stops the back end and expects the spinner to stop, no toast and the
 * parse-error pop-up. pull checks that the layout is idle before pulling, so a refresh that was
 * already running cannot satisfy the later checks.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.content.dao.LocationsDao;
import com.jalvolio.cwf.ui.fragments.WashNowFragment;
import com.jalvolio.cwf.util.App;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Pull to refresh on the wash tab. */
public class RefreshTest extends WashTabJob {

    @Test
    public void pullingStoresTheChangedWashes() throws Exception {
        signIn("demo@example.com");
        locationOn(DOWNTOWN_LAT, DOWNTOWN_LNG);
        WashActivity wash = openWash().get();
        waitFor(() -> shown(wash) instanceof WashNowFragment);
        // Renames loc-2 only on the back end, so the local store can change only through the
        // refresh.
        backend.editLocation("loc-2", l -> l.addProperty("name", "Sparkle Express Uptown"));

        SwipeRefreshLayout layout = pull(wash);
        waitFor(() -> "Sparkle Express Uptown".equals(
                new LocationsDao(App.getApp()).findLocationById("loc-2").getLocationName()));
        // the refresh then asks for a fresh fix, and the device goes on reporting
        updatesUntil(DOWNTOWN_LAT, DOWNTOWN_LNG, () -> ShadowToast.getLatestToast() != null);
        // The refresh indicator must be off by the time the toast shows.
        assertFalse(layout.isRefreshing());
        // The toast uses a custom view whose first child holds the text.
        TextView text = (TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0);
        assertEquals(wash.getString(R.string.text_success_update), text.getText().toString());
    }

    @Test
    public void aFailedRefreshStopsWithoutTheToast() throws Exception {
        signIn("demo@example.com");
        locationOn(DOWNTOWN_LAT, DOWNTOWN_LNG);
        WashActivity wash = openWash().get();
        waitFor(() -> shown(wash) instanceof WashNowFragment);
        backend.stop();

        SwipeRefreshLayout layout = pull(wash);
        // A failed refresh must still turn the indicator off rather than leave it spinning.
        waitFor(() -> !layout.isRefreshing());
        assertNull(ShadowToast.getLatestToast());
        assertEquals(wash.getString(R.string.text_not_parse_error), popUp(wash));
    }

    /** Pulls the wash tab down; it is not refreshing before. */
    private static SwipeRefreshLayout pull(WashActivity wash) {
        SwipeRefreshLayout layout = wash.findViewById(R.id.wash_activity_refresh_layout);
        assertFalse(layout.isRefreshing());
        pull(layout);
        return layout;
    }
}
