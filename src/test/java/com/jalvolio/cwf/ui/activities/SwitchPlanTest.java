/*
 * Robolectric tests of a plan member switching plans at loc-1. Each test records the current
 * plan's package id, opens the "Club Unlimited" row and submits the checkout, which brings up a
 * switch sheet. Confirming the sheet ends on the thank-you screen with one active plan under a new
 * package id. Closing it starts nothing and keeps the old plan.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.content.data.UserWashesData;

import org.junit.Test;

import java.util.List;

/** A member switches plans at a wash their plan already covers. */
public class SwitchPlanTest extends WashDetailJob {

    @Test
    public void aMemberSwitchesToTheOtherPlan() {
        signIn("member@example.com");
        WashDetailActivity detail = openWash("loc-1", PLANS_TAB);
        // Reading index 0 assumes the member already holds exactly one active plan.
        String before = activePlans(detail).get(0).getPackageId();
        tap(row(detail, "Club Unlimited"), PLAN_BUTTON);
        agreeAndSubmit(detail);

        // The switch sheet shows the new plan's name and must be confirmed before anything is
        // started.
        waitFor(() -> detail.findViewById(R.id.wash_details_plan_name) != null);
        assertEquals("Club Unlimited", ((TextView) detail.findViewById(R.id.wash_details_plan_name)).getText().toString());
        tap(detail, R.id.wash_details_message_info_btn);

        Intent thanks = next(detail);
        assertEquals(ThankYouScreenActivity.SUBSCRIBE_PLAN, thanks.getIntExtra("extra_data_screen_type", 0));
        List<UserWashesData> plans = activePlans(detail);
        assertEquals(1, plans.size());
        // There is still one active plan, but its package id has changed, so the old plan was
        // replaced rather than added to.
        assertFalse(before.equals(plans.get(0).getPackageId()));
    }

    @Test
    public void closingTheSwitchSheetKeepsThePlan() {
        signIn("member@example.com");
        WashDetailActivity detail = openWash("loc-1", PLANS_TAB);
        String before = activePlans(detail).get(0).getPackageId();
        tap(row(detail, "Club Unlimited"), PLAN_BUTTON);
        agreeAndSubmit(detail);
        waitFor(() -> detail.findViewById(R.id.wash_details_plan_name) != null);

        // This view of the sheet serves as its close control.
        tap(detail, R.id.hours_operations_closed_name);

        waitFor(() -> detail.findViewById(R.id.wash_details_plan_name) == null);
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(before, activePlans(detail).get(0).getPackageId());
    }
}
