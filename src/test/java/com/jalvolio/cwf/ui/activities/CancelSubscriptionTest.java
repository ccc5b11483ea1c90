/*
 * Cancels a member's "Club 4" plan on loc-1. The plans tab's cancel dialog opens
 * CancelSubscriptionActivity, where confirming removes the plan and returns RESULT_OK. Keeping the
 * plan returns RESULT_CANCELED and leaves it active. The dialog's support link opens nothing when
 * the location has no website. Helpers set the two fields below, and the tests rely on them
 * afterwards.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.fragments.PlansFragment;
import com.jalvolio.cwf.util.DateConverter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Cancel a subscription from the plan row. */
public class CancelSubscriptionTest extends WashDetailJob {

    /**
     * Set by cancelDialog, so the tests can check started activities and active plans on the same
     * detail screen.
     */
    private WashDetailActivity detail;
    /**
     * Set by openCancelScreen. The first test needs this controller to finish the cancel screen's
     * lifecycle after the detail screen resumes.
     */
    private ActivityController<CancelSubscriptionActivity> cancelScreen;

    @Test
    public void aMemberCancelsTheirPlan() {
        CancelSubscriptionActivity cancel = openCancelScreen();
        // The renew date travels as a string of milliseconds. It is parsed and formatted by
        // DateConverter, and the result must appear in the description.
        String renews = DateConverter.parseCancelDateRenews(
                Long.parseLong(cancel.getIntent().getStringExtra("cancel.subscription.renew.data")));
        assertTrue(((TextView) cancel.findViewById(R.id.cancel_subscription_description)).getText().toString().contains(renews));
        tap(cancel, R.id.cancel_subscription);

        waitFor(cancel::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        // With RESULT_OK the plan is gone from the active plans the detail screen knows.
        assertTrue(activePlans(detail).isEmpty());

        // Back on the plan rows, the cancelled plan's button is dimmed.
        cancelScreen.pause();
        // Lifecycle order as Android runs it: the covering screen pauses, the screen beneath
        // restarts and resumes, and only then is the covering screen stopped and destroyed.
        detailScreen.restart().start().resume();
        cancelScreen.stop().destroy();
        // The button's alpha drops below 1 once the rows are rebuilt, so the test polls for it.
        waitFor(() -> row(detail, "Club 4").findViewById(R.id.view_plans_special_ticket_btn_cost_content).getAlpha() < 1f);
    }

    @Test
    public void keepingThePlanSendsNothing() {
        CancelSubscriptionActivity cancel = openCancelScreen();
        tap(cancel, R.id.keep_subscription);

        // Keeping the plan finishes the screen at once, so no wait is needed before checking.
        assertTrue(cancel.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancel).getResultCode());
        assertEquals(1, activePlans(detail).size());
    }

    @Test
    public void contactingSupportWithoutAWebsiteOpensNothing() {
        // An empty website is set before the dialog is opened, so the support link has no page to
        // open.
        backend.editLocation("loc-1", l -> l.addProperty("website", ""));
        Fragment dialog = cancelDialog();
        dialog.requireView().findViewById(R.id.view_cancel_subscription_support).performClick();
        waitFor(() -> true);

        assertNull(shadowOf(detail).getNextStartedActivity());
        // Besides opening nothing, the support link must leave the plan active.
        assertEquals(1, activePlans(detail).size());
    }

    /** The member signs in, opens the plans tab and taps cancel on their plan's row. */
    private Fragment cancelDialog() {
        signIn("member@example.com");
        detail = openWash("loc-1", PLANS_TAB);
        tap(row(detail, "Club 4"), PLAN_BUTTON);
        // A one-element array lets the polling lambda hand its result back out.
        Fragment[] dialog = new Fragment[1];
        waitFor(() -> {
            // The cancel dialog is a child of PlansFragment, so each top-level fragment is
            // searched for it.
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof PlansFragment) {
                    dialog[0] = f.getChildFragmentManager().findFragmentByTag("CancelSubscriptionDialog");
                }
            }
            // Callers use requireView, so the dialog counts as found only once its view exists.
            return dialog[0] != null && dialog[0].getView() != null;
        });
        return dialog[0];
    }

    /** ...and agrees in the dialog. */
    private CancelSubscriptionActivity openCancelScreen() {
        cancelDialog().requireView().findViewById(R.id.view_cancel_subscription_cancel_subscription).performClick();

        Intent intent = next(detail);
        assertEquals(CancelSubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        // The cancel screen covers the detail screen, which Android pauses and stops.
        detailScreen.pause();
        // Built between the detail screen's pause and stop, matching the order the comment above
        // describes.
        cancelScreen = Robolectric.buildActivity(CancelSubscriptionActivity.class, intent).setup();
        detailScreen.stop();
        waitFor(() -> true);
        return cancelScreen.get();
    }
}
