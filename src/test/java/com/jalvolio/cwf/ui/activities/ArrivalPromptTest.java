/*
 * Drives WashActivity from a restarted app, then moves the phone to check the NearestWashDialog
 * prompt. At Sparkle Downtown the prompt offers to buy a wash and opens its detail screen. With a
 * code already bought for that wash, the prompt offers the code instead. Just outside the wash's
 * radius, no prompt appears.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.dialogs.NearestWashDialog;
import com.jalvolio.cwf.ui.fragments.WashNowFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The prompt on arriving at a wash. */
public class ArrivalPromptTest extends WashTabJob {

    @Test
    public void arrivingAtAWashOffersToBuyOne() {
        WashActivity wash = signedInAndBackAt(KING_WEST_LAT, KING_WEST_LNG);
        // The starting point at King West is near no wash, so no prompt may exist before the move.
        assertNull(prompt(wash));

        moveTo(DOWNTOWN_LAT, DOWNTOWN_LNG);
        // The fragment can be added before its view is created, and text() reads views, so both
        // must be non-null.
        waitFor(() -> prompt(wash) != null && prompt(wash).getView() != null);
        NearestWashDialog dialog = prompt(wash);
        // With no saved code, the prompt's title is the wash's name.
        assertEquals("Sparkle Downtown", text(dialog, R.id.view_nearest_wash_dialog_title));
        assertEquals(wash.getString(R.string.buy_car_wash_text),
                wordOn(dialog.getView().findViewById(R.id.view_nearest_wash_dialog_ok_btn)));

        dialog.getView().findViewById(R.id.view_nearest_wash_dialog_ok_btn).performClick();
        Intent detail = shadowOf(wash).getNextStartedActivity();
        assertEquals(WashDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping OK opens the detail screen for "loc-1", the location id the test expects for
        // Sparkle Downtown.
        assertEquals("loc-1", detail.getStringExtra(WashDetailActivity.PUT_LOCATION_ID));
    }

    @Test
    public void arrivingWithACodeForTheWashOffersTheCode() throws Exception {
        // Signing in here, before the purchase, gives boughtElsewhere a user to buy for. The
        // helper below then skips signing in if a wash intent is already kept.
        signIn("demo@example.com");
        boughtElsewhere("sale-basic", "loc-1");
        WashActivity wash = signedInAndBackAt(KING_WEST_LAT, KING_WEST_LNG);

        moveTo(DOWNTOWN_LAT, DOWNTOWN_LNG);
        waitFor(() -> prompt(wash) != null && prompt(wash).getView() != null);
        NearestWashDialog dialog = prompt(wash);
        // A bought code for "loc-1" changes both the title and the OK button's label to the
        // saved-wash texts.
        assertEquals(wash.getString(R.string.saved_wash_available_text), text(dialog, R.id.view_nearest_wash_dialog_title));
        assertEquals(wash.getString(R.string.use_saved_wash_text),
                wordOn(dialog.getView().findViewById(R.id.view_nearest_wash_dialog_ok_btn)));
    }

    @Test
    public void nearTheWashButOutsideItsRadiusNothingIsOffered() throws Exception {
        WashActivity wash = signedInAndBackAt(KING_WEST_LAT, KING_WEST_LNG);

        // 500 m from Sparkle Downtown, whose radius is 300 m
        moveTo(DOWNTOWN_LAT - 0.0045, DOWNTOWN_LNG);
        // An absence cannot be polled for, so the main looper is drained 40 times, 50 ms apart
        // (about 2 s), to let any prompt appear before asserting none did.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(prompt(wash));
    }

    /** Signed in earlier; the app is started again (the launcher routes to the wash tab). */
    private WashActivity signedInAndBackAt(double lat, double lng) {
        // Signs in only when no wash intent has been captured yet, so callers that signed in
        // themselves are not signed in twice.
        if (washIntent == null) {
            signIn("demo@example.com");
        }
        locationOn(lat, lng);
        ActivityController<SplashScreenActivity> splash =
                opened(Robolectric.buildActivity(SplashScreenActivity.class).setup());
        // The assignment inside the condition keeps the intent the splash screen starts in
        // washIntent as soon as it appears.
        waitFor(() -> (washIntent = shadowOf(splash.get()).getNextStartedActivity()) != null);
        WashActivity wash = openWash().get();
        // Returns only once the wash tab shows WashNowFragment, the screen the arrival prompt is
        // expected on.
        waitFor(() -> shown(wash) instanceof WashNowFragment);
        return wash;
    }

    private static NearestWashDialog prompt(WashActivity wash) {
        // The dialog is looked up by its tag, so this returns null until it has been added.
        return (NearestWashDialog) wash.getSupportFragmentManager().findFragmentByTag(NearestWashDialog.TAG);
    }

    private static String text(NearestWashDialog dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }
}
