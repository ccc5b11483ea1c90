/*
 * Checks the wash tab's nearest-wash card under different location conditions. Each test signs in,
 * sets a fix, opens the wash screen and waits for WashNowFragment. With a King West fix, the card
 * shows that wash's address and distance, and its button opens WashDetailActivity. The same card
 * appears in battery-saving mode with GPS off. When every stored location is dropped, moving the
 * fix makes the screen report that none are available and resets the sync timestamp. Losing the
 * fix switches to LocationOffFragment.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.fragments.LocationOffFragment;
import com.jalvolio.cwf.ui.fragments.WashNowFragment;

import org.junit.Test;

/** The wash tab shows the nearest wash. */
public class NearestWashTest extends WashTabJob {

    @Test
    public void theWashTabShowsTheNearestWash() {
        signIn("demo@example.com");
        locationOn(KING_WEST_LAT, KING_WEST_LNG);
        WashActivity wash = openWash().get();

        // The distance is filled after the fragment appears, so both conditions are awaited before
        // the texts are read.
        waitFor(() -> shown(wash) instanceof WashNowFragment
                && ((TextView) wash.findViewById(R.id.new_wash_now_distance)).length() > 0);
        assertEquals("100 King St W, Toronto, ON, M5X 1A9",
                ((TextView) wash.findViewById(R.id.new_wash_now_location_text)).getText().toString());
        assertEquals("1.9 mi", ((TextView) wash.findViewById(R.id.new_wash_now_distance)).getText().toString());

        wash.findViewById(R.id.thank_you_wash_now_btn_wash).performClick();
        // The started activity is read from the shadow's queue of launched intents rather than by
        // building the detail screen.
        Intent detail = shadowOf(wash).getNextStartedActivity();
        assertEquals(WashDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void inBatterySavingModeTheNetworkFixFindsTheWash() {
        signIn("demo@example.com");
        locationOn(KING_WEST_LAT, KING_WEST_LNG);
        // With GPS off and battery-saving mode set, only the network provider can supply the fix.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_BATTERY_SAVING);
        WashActivity wash = openWash().get();

        waitFor(() -> shown(wash) instanceof WashNowFragment
                && ((TextView) wash.findViewById(R.id.new_wash_now_distance)).length() > 0);
    }

    @Test
    public void withNoStoredLocationsTheSyncIsReset() {
        signIn("demo@example.com");
        locationOn(KING_WEST_LAT, KING_WEST_LNG);
        WashActivity wash = openWash().get();
        waitFor(() -> shown(wash) instanceof WashNowFragment);
        // All five locations are removed from local storage, so the next location update finds
        // none.
        droppedAndPulled(wash, "loc-1", "loc-2", "loc-3", "loc-4", "loc-5");

        // updatesUntil keeps sending the downtown fix until the pop-up text appears.
        updatesUntil(DOWNTOWN_LAT, DOWNTOWN_LNG, () -> "No locations available".equals(popUp(wash)));
        // A zero timestamp means the sync has been reset, so the next one starts from scratch.
        assertEquals(0, prefs.getTimeStamp());
    }

    @Test
    public void losingTheFixShowsTheLocationOffScreen() {
        signIn("demo@example.com");
        locationOn(KING_WEST_LAT, KING_WEST_LNG);
        WashActivity wash = openWash().get();
        waitFor(() -> shown(wash) instanceof WashNowFragment);

        // a device drops its cached fixes when a provider is turned off; the shadow keeps them
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Clearing the network provider's last known location removes the cached fix that the
        // shadow would otherwise keep returning.
        locationManager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        waitFor(() -> shown(wash) instanceof LocationOffFragment);
    }
}
