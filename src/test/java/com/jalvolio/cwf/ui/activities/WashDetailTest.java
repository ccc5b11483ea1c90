/*
 * Robolectric tests of a wash's detail screen, using WashTabJob's helpers to sign in and set the
 * device location. They check the loaded details, the info sheet and its call action. They also
 * check that the screen closes for a wash no longer on the device, and that it shows the
 * no-packages text when the wash sells nothing. Each detail screen is opened directly by location
 * id.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.fragments.WashNowFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A wash's details. */
public class WashDetailTest extends WashTabJob {

    @Test
    public void theDetailsShowTheWashAndItsInfoSheet() {
        signIn("demo@example.com");
        locationOn(DOWNTOWN_LAT, DOWNTOWN_LNG);
        WashDetailActivity detail = openDetail("loc-2");

        // The stored car-wash name switching to loc-2's name shows the details have loaded.
        waitFor(() -> "Sparkle Express North".equals(prefs.getCarWashName()));
        assertEquals(2, ((TabLayout) detail.findViewById(R.id.wash_details_tab_layout)).getTabCount());

        detail.findViewById(R.id.wash_details_toolbar_menu).performClick();
        waitFor(() -> detail.findViewById(R.id.wash_details_info_pop_up_wash_name) != null);
        // This view, despite its id, holds the street address.
        assertEquals("5000 Yonge St",
                ((TextView) detail.findViewById(R.id.wash_details_info_pop_up_wash_name)).getText().toString());
        tap(detail, R.id.wash_details_info_pop_up_call_container);
        Intent call = shadowOf(detail).getNextStartedActivity();
        // The call row starts an intent with a tel URI.
        assertEquals("tel", call.getData().getScheme());
    }

    @Test
    public void aWashGoneFromTheDeviceClosesTheScreen() {
        signIn("demo@example.com");
        locationOn(DOWNTOWN_LAT, DOWNTOWN_LNG);
        WashActivity wash = openWash().get();
        waitFor(() -> shown(wash) instanceof WashNowFragment);
        // loc-2 is removed through the wash activity before its details are opened, and the detail
        // screen is then expected to finish itself.
        droppedAndPulled(wash, "loc-2");

        WashDetailActivity detail = openDetail("loc-2");
        waitFor(detail::isFinishing);
    }

    @Test
    public void aWashThatSellsNoPackagesSaysSo() {
        // directSales is emptied before sign-in, so the data synced at sign-in already has no
        // packages.
        backend.editLocation("loc-2", l -> l.add("directSales", new JsonArray()));
        signIn("demo@example.com");
        locationOn(DOWNTOWN_LAT, DOWNTOWN_LNG);
        WashDetailActivity detail = openDetail("loc-2");

        waitFor(() -> detail.findViewById(R.id.sync_no_data_text) != null
                && detail.findViewById(R.id.sync_no_data_text).getVisibility() == View.VISIBLE);
        assertEquals(detail.getString(R.string.text_not_packages), text(detail, R.id.sync_no_data_text));
    }

    /**
     * Builds the intent straight from PUT_LOCATION_ID, unlike WashDetailJob, which goes through
     * WashDetailActivity.start.
     */
    private WashDetailActivity openDetail(String locationId) {
        Intent intent = new Intent(app, WashDetailActivity.class)
                .putExtra(WashDetailActivity.PUT_LOCATION_ID, locationId);
        return opened(Robolectric.buildActivity(WashDetailActivity.class, intent).setup()).get();
    }
}
