/*
 * Exercises the search tab of WashActivity. Each test signs in, may set a device location, opens
 * the wash screen and switches the bottom bar to the search item. With a location, the list is
 * expected to hold five washes with the nearest first, to narrow as a query is typed, and to show
 * a no-result image when nothing matches. Without a location, the tab shows a location-settings
 * prompt instead. texts flattens a row's TextViews into one string, so rows can be matched by name
 * whatever their layout.
 */
package com.jalvolio.cwf.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.internal_models.SearchWashBundle;
import com.jalvolio.cwf.ui.activities.WashActivity;
import com.jalvolio.cwf.ui.activities.WashDetailActivity;
import com.jalvolio.cwf.ui.activities.WashTabJob;

import org.junit.Test;

import java.time.Duration;

/** Searching washes. */
public class SearchTest extends WashTabJob {

    @Test
    public void theSearchTabListsTheWashesNearestFirst() {
        signIn("demo@example.com");
        locationOn(DOWNTOWN_LAT, DOWNTOWN_LNG);
        WashActivity wash = openWash().get();
        // The tab is switched only after WashNowFragment shows, so the bottom bar belongs to a
        // screen that has finished opening.
        waitFor(() -> shown(wash) instanceof WashNowFragment);

        ((BottomNavigationView) wash.findViewById(R.id.wash_now_bottom_bar)).setSelectedItemId(R.id.bottom_navigation_search);
        // A one-slot array lets the lambdas store the list they find, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // The wait needs all five items in the adapter and at least two laid-out children, because
        // the rows checked below come from getChildAt(0) and getChildAt(1).
        waitFor(() -> (list[0] = wash.findViewById(R.id.wash_services_recycler)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 5
                && list[0].getChildCount() >= 2);
        // the list ignores a tap within a second of the last one, so the user looks first; the
        // list may be rebuilt meanwhile, so its rows are read after that
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The list and its rows are looked up again after the idle, so first and the second row
        // refer to the views that are on screen now.
        waitFor(() -> (list[0] = wash.findViewById(R.id.wash_services_recycler)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 5
                && list[0].getChildCount() >= 2);
        View first = list[0].getChildAt(0);
        assertTrue("the row's tap target has no size", first.findViewById(R.id.search_position_location_root).getHeight() > 0);
        // Each assertion's message is the row's flattened text, so a failure shows which wash sits
        // in that place.
        assertTrue(texts(first), texts(first).contains("Sparkle Downtown"));
        assertTrue(texts(list[0].getChildAt(1)), texts(list[0].getChildAt(1)).contains("Sparkle West"));
        first.findViewById(R.id.search_position_location_root).performClick();
        // The click starts WashDetailActivity. Its "search extra" parcelable carries the
        // SearchWashBundle of the tapped row, and the test checks that bundle's location id.
        Intent detail = shadowOf(wash).getNextStartedActivity();
        assertEquals(WashDetailActivity.class.getName(), detail.getComponent().getClassName());
        SearchWashBundle bundle = detail.getParcelableExtra("search extra");
        assertEquals("loc-1", bundle.getLocationId());
        // a second tap within a second is ignored
        first.findViewById(R.id.search_position_location_root).performClick();
        // The earlier getNextStartedActivity already took the first start, so null here means the
        // second click started nothing.
        assertNull(shadowOf(wash).getNextStartedActivity());
    }

    @Test
    public void aQueryNarrowsTheListAndNoMatchSaysSo() {
        signIn("demo@example.com");
        locationOn(DOWNTOWN_LAT, DOWNTOWN_LNG);
        WashActivity wash = openWash().get();
        waitFor(() -> shown(wash) instanceof WashNowFragment);
        ((BottomNavigationView) wash.findViewById(R.id.wash_now_bottom_bar)).setSelectedItemId(R.id.bottom_navigation_search);
        waitFor(() -> wash.findViewById(R.id.wash_services_recycler) != null);

        // The edit field is opened through the toolbar's search icon before any text is set.
        wash.findViewById(R.id.search_toolbar_search_view_image).performClick();
        EditText query = wash.findViewById(R.id.search_toolbar_search_edit_text);
        // Setting text with no submit must narrow the list. The wait accepts only a one-item list
        // whose first row names the matching wash.
        query.setText("Montreal");
        waitFor(() -> {
            RecyclerView list = wash.findViewById(R.id.wash_services_recycler);
            return list != null && list.getAdapter().getItemCount() == 1
                    && texts(list.getChildAt(0)).contains("Sparkle Montreal");
        });

        query.setText("Nowhere");
        // A query with no match must show no_result_image, which is looked up anywhere in the
        // activity.
        waitFor(() -> wash.findViewById(R.id.no_result_image) != null);
    }

    @Test
    public void withoutLocationTheSearchTabOffersTheSettings() {
        signIn("demo@example.com");
        WashActivity wash = openWash().get();

        ((BottomNavigationView) wash.findViewById(R.id.wash_now_bottom_bar)).setSelectedItemId(R.id.bottom_navigation_search);
        // The checks run in this order because getView is null until the fragment has built its
        // view. The settings button is searched for only once that view exists.
        waitFor(() -> shown(wash) instanceof SearchWashFragment
                && shown(wash).getView() != null
                && shown(wash).getView().findViewById(R.id.location_settings_btn) != null);
        assertNotNull(shown(wash).getView().findViewById(R.id.location_settings_text));
    }

    /**
     * Walks the view tree depth first. A TextView gives its text plus a "|", a ViewGroup gives its
     * children's results in child order, and any other view gives an empty string. For example, a
     * row with a name text and an address text gives "name|address|", which the contains checks
     * then search.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
