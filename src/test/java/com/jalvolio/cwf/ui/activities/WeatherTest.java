/*
 * Two tests take the wash tab from sign-in to a shown WashNowFragment at the downtown fix, using
 * WashTabJob's signIn, locationOn and openWash, then check the stored weather list and the rows of
 * the weather container. One keeps fixes coming until the weather list fills and checks its size
 * and stamp; the other stops `weather` first and expects an empty list, no rows and no pop-up.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.fragments.WashNowFragment;

import org.junit.Test;

/** The forecast block of the wash tab. */
public class WeatherTest extends WashTabJob {

    @Test
    public void theForecastIsFetchedForTheFixAndShown() {
        signIn("demo@example.com");
        locationOn(DOWNTOWN_LAT, DOWNTOWN_LNG);
        WashActivity wash = openWash().get();

        // Fixes keep coming until the stored weather list is non-empty, so the test does not hang
        // on when the app asks for a fix; updatesUntil fails after 15 s.
        updatesUntil(DOWNTOWN_LAT, DOWNTOWN_LNG, () -> !prefs.getWeatherInfo().isEmpty());
        waitFor(() -> shown(wash) instanceof WashNowFragment
                && ((LinearLayout) wash.findViewById(R.id.wash_now_weather_container)).getChildCount() > 0);
        assertEquals(5, prefs.getWeatherInfo().size());
        // Toronto's forecast, cached for 30 minutes
        long expiry = prefs.getWeatherInfo().get(0).getLastRequestDate();
        // Compared in seconds: with now at 1,000,000 s the stamp must lie above 1,001,500 and at
        // most 1,001,800.
        long now = System.currentTimeMillis() / 1000;
        assertTrue(expiry > now + 25 * 60 && expiry <= now + 30 * 60);
    }

    @Test
    public void anUnreachableWeatherServiceIsIgnored() {
        weather.stop();
        signIn("demo@example.com");
        locationOn(DOWNTOWN_LAT, DOWNTOWN_LNG);
        WashActivity wash = openWash().get();

        // With no weather, the container never gets rows, so a non-empty distance text marks the
        // tab as filled instead.
        waitFor(() -> shown(wash) instanceof WashNowFragment
                && ((TextView) wash.findViewById(R.id.new_wash_now_distance)).length() > 0);
        assertTrue(prefs.getWeatherInfo().isEmpty());
        assertEquals(0, ((LinearLayout) wash.findViewById(R.id.wash_now_weather_container)).getChildCount());
        assertNull(popUp(wash));
    }
}
