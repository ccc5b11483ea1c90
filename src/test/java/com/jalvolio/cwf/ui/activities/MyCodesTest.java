/*
 * Checks the codes tab at LOC_1. With two sales recorded elsewhere, for loc-1 and loc-5, the list
 * must hold both codes. With none, the tab must show the no-packages text. codesIn collects the
 * non-empty texts of each row's count view. It reads only the rows the RecyclerView currently has
 * as children.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.fragments.PurchasedPackagesFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The codes tab lists the user's codes, those for the nearest wash first. */
public class MyCodesTest extends WashSiteJobTest {

    @Test
    public void theCodesTabListsEveryCode() throws Exception {
        WashActivity wash = signInAt("demo@example.com", LOC_1);
        // boughtElsewhere returns the sale as JSON, and its code field is the text later expected
        // in the list.
        String basic = boughtElsewhere("sale-basic", "loc-1").get("code").getAsString();
        // The loc-5 code must be listed too, even though the user is at LOC_1.
        String deluxe = boughtElsewhere("sale-deluxe", "loc-5").get("code").getAsString();
        RecyclerView list = openCodesTab(wash, LOC_1);
        // Rows arrive asynchronously, so the list is polled until exactly two codes are present.
        fixesUntil(LOC_1, () -> codesIn(list).size() == 2);

        assertTrue(codesIn(list).contains(basic));
        assertTrue(codesIn(list).contains(deluxe));
    }

    @Test
    public void withoutCodesTheTabSaysThereAreNone() {
        WashActivity wash = signInAt("demo@example.com", LOC_1);
        wash.findViewById(R.id.bottom_navigation_codes).performClick();
        // The fragment is taken only once it is shown, so its view and empty-state text view
        // exist.
        PurchasedPackagesFragment codes = fixesUntil(wash, LOC_1, PurchasedPackagesFragment.class);
        TextView none = codes.getView().findViewById(R.id.sync_no_data_text);
        // The text is waited for until it is both visible and filled, because the empty state
        // appears after the load finishes.
        fixesUntil(LOC_1, () -> none.isShown() && none.length() > 0);

        assertEquals(wash.getString(R.string.text_no_purchased_packages), none.getText().toString());
    }

    private static List<String> codesIn(RecyclerView list) {
        List<String> found = new ArrayList<>();
        // Only attached child views are scanned, so a row scrolled off screen would not be
        // counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            View count = list.getChildAt(i).findViewById(R.id.view_redeem_wash_packages_count);
            // Rows without a count view, or with an empty one, are skipped.
            if (count instanceof TextView && ((TextView) count).length() > 0) {
                found.add(((TextView) count).getText().toString());
            }
        }
        return found;
    }
}
