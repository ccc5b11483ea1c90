/*
 * Tests open the wash tab at a fix, tap a navigate control and read the ACTION_VIEW intent the
 * activity started, checking saddr and daddr in its data. A member at King West goes through
 * MonthlyPassFragment; the demo user with a Deluxe code goes through codesTabAt, which can first
 * take washes down with droppedAndPulled. With loc-1, loc-2, loc-3 and loc-5 dropped, the tap
 * shows an ErrorOkDialog with the no-location message instead of a route.
 */
package com.jalvolio.cwf.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvolio.cwf.dialogs.ErrorOkDialog;
import com.jalvolio.cwf.util.App;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.activities.WashActivity;
import com.jalvolio.cwf.ui.activities.WashTabJob;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Directions to a wash. */
public class DirectionsTest extends WashTabJob {

    /** Near Sparkle Montreal, which does not take a Deluxe code. */
    private static final double MONTREAL_LAT = 45.51, MONTREAL_LNG = -73.57;

    @Test
    public void aMemberAwayFromTheWashIsRoutedToIt() {
        signIn("member@example.com");
        locationOn(KING_WEST_LAT, KING_WEST_LNG);
        WashActivity wash = openWash().get();
        waitFor(() -> shown(wash) instanceof MonthlyPassFragment);
        // the pass screen places the wash with the device's next update
        updatesUntil(KING_WEST_LAT, KING_WEST_LNG, () -> shown(wash) instanceof MonthlyPassFragment
                && wash.getString(R.string.text_navigate).equals(
                        wordOn(wash.findViewById(R.id.monthly_pass_wash_now_btn_wash))));

        wash.findViewById(R.id.monthly_pass_wash_now_btn_wash).performClick();
        // The map intent is the next activity the wash screen started after the click.
        Intent map = shadowOf(wash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        String route = map.getData().toString();
        // KING_WEST_LAT 43.6440 prints as 43.644 in saddr; daddr must start with 43.65, the band
        // of loc-1 beside DOWNTOWN_LAT 43.6533.
        assertTrue(route, route.contains("saddr=43.644"));
        assertTrue(route, route.contains("daddr=43.65"));
    }

    @Test
    public void aCodeIsRoutedToTheNearestWashThatTakesIt() throws Exception {
        signIn("demo@example.com");
        boughtElsewhere("sale-deluxe", "loc-1");
        View navigate = codesTabAt(MONTREAL_LAT, MONTREAL_LNG);

        navigate.performClick();
        // The navigate view's context is the hosting activity, so the started intent is read from
        // it.
        Intent map = shadowOf((Activity) navigate.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // of the four Toronto and Vancouver washes that take it, Sparkle Express North is the
        // closest to Montreal
        assertTrue(map.getData().toString(), map.getData().toString().contains("daddr=43.7615,-79.4111"));
    }

    @Test
    public void aCodeNoStoredWashTakesShowsTheNoLocationDialog() throws Exception {
        signIn("demo@example.com");
        boughtElsewhere("sale-deluxe", "loc-1");
        // Dropping all four washes that take the code leaves none stored for it.
        View navigate = codesTabAt(MONTREAL_LAT, MONTREAL_LNG, "loc-1", "loc-2", "loc-3", "loc-5");

        navigate.performClick();
        // The dialog is looked for among the codes list's child fragments, and waited for since it
        // is added later.
        waitFor(() -> {
            for (Fragment f : codes(navigate).getChildFragmentManager().getFragments()) {
                if (f instanceof ErrorOkDialog) return true;
            }
            return false;
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message is compared with the app's own no-location string.
        assertEquals(App.getApp().getString(R.string.wallet_no_location_found_dialog_message),
                shadowOf(dialog).getMessage().toString());
    }

    /**
     * The codes tab, with the device at the given point, after the given washes were taken down
     * and the wash tab refreshed: the first code row's redeem/navigate part.
     */
    private View codesTabAt(double lat, double lng, String... dropped) {
        locationOn(lat, lng);
        WashActivity wash = openWash().get();
        waitFor(() -> shown(wash) instanceof WashNowFragment);
        // Washes are taken down only when given, and before switching tabs, so the codes tab reads
        // the refreshed database.
        if (dropped.length > 0) droppedAndPulled(wash, dropped);
        ((BottomNavigationView) wash.findViewById(R.id.wash_now_bottom_bar)).setSelectedItemId(R.id.bottom_navigation_codes);
        View[] row = new View[1];
        // A one-element array carries the found row out of the lambda, which can capture only
        // effectively final locals; fixes keep coming until the row exists.
        updatesUntil(lat, lng, () -> (row[0] = wash.findViewById(R.id.view_code_redeem_container)) != null);
        return row[0];
    }

    private static PurchasedPackagesFragment codes(View inside) {
        WashActivity wash = (WashActivity) inside.getContext();
        // The codes list is a child of the shown fragment; without it the test fails with an
        // AssertionError.
        for (Fragment f : shown(wash).getChildFragmentManager().getFragments()) {
            if (f instanceof PurchasedPackagesFragment) return (PurchasedPackagesFragment) f;
        }
        throw new AssertionError("no codes list");
    }
}
