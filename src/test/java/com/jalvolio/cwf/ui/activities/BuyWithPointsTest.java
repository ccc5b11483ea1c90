/*
 * Checks buying packages with loyalty points on the detail screen. A user with 150 points who buys
 * Deluxe is charged 120 and reaches the thank-you screen, flagged as a points purchase. A user
 * below the cost sees only the card option on the Basic row.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.internal_models.SendLoyaltyPointsAnimation;

import org.junit.Test;

/** Buy a wash package with loyalty points. */
public class BuyWithPointsTest extends WashDetailJob {

    @Test
    public void enoughPointsPayForAPackage() {
        signIn("demo@example.com");
        WashDetailActivity detail = openWash("loc-1", PACKAGES_TAB);
        tap(row(detail, "Deluxe Wash"), BUY_WITH_POINTS);
        tap(detail, R.id.wash_details_buy_use_points_btn);

        Intent thanks = next(detail);
        assertEquals(ThankYouScreenActivity.class.getName(), thanks.getComponent().getClassName());
        assertTrue(thanks.getBooleanExtra("use loyalty points", false));
        SendLoyaltyPointsAnimation points = thanks.getParcelableExtra("extra_data_bundle");
        // 150 points less Deluxe's 120 leaves 30, which must match both the thank-you extra and
        // the stored points.
        assertEquals(150 - 120, points.getUserPoints());
        assertEquals(150 - 120, repository(detail).getUserPoints(prefs.getUserId(), "loyalty-1").getUserPoints());
    }

    @Test
    public void belowTheCostARowSellsForMoneyOnly() {
        signIn("member@example.com");
        WashDetailActivity detail = openWash("loc-1", PACKAGES_TAB);
        View basic = row(detail, "Basic Wash");
        // BUY_WITH_POINTS lists the candidate view ids of a points purchase, and none may be
        // present on this row.
        for (int id : BUY_WITH_POINTS) {
            assertNull(basic.findViewById(id));
        }
        View byCard = null;
        // BUY_BY_CARD lists candidate ids, and the first one found on the row is kept. One match
        // is enough to prove the row can be bought by card.
        for (int id : BUY_BY_CARD) {
            if (byCard == null) byCard = basic.findViewById(id);
        }
        assertNotNull(byCard);
    }
}
