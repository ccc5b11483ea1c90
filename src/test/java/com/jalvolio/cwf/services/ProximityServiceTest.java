/*
 * Runs LocationNotificationService with a signed-in user who allows tracking, then moves the
 * simulated phone onto car washes. With no screen visible, a fix at a wash posts a notification
 * that opens WashDetailActivity for that location. While a screen is visible, the service still
 * finds the nearest wash but posts nothing. The service's own foreground notification carries the
 * action that stops it and turns the tracking preference off.
 */
package com.jalvolio.cwf.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.activities.SplashScreenActivity;
import com.jalvolio.cwf.ui.activities.WashDetailActivity;
import com.jalvolio.cwf.ui.activities.WashTabJob;
import com.jalvolio.cwf.util.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * The background proximity service. The device's location comes from Robolectric's
 * LocationManager shadow (network provider), as a phone would deliver a fix.
 */
public class ProximityServiceTest extends WashTabJob {

    /** Signed in with tracking allowed; the host runs the service the app starts. */
    private ServiceController<LocationNotificationService> runningService() {
        // The order matters: the user is signed in and the phone placed at King West before
        // tracking is allowed and the service started, so its first fix is away from any wash.
        signIn("demo@example.com");
        locationOn(KING_WEST_LAT, KING_WEST_LNG);
        prefs.allowLocationTrackingService(true);
        return locationService();
    }

    @Test
    public void aFixAtAWashWhileNoScreenIsVisiblePostsANotificationAndStopEndsTheService() {
        ServiceController<LocationNotificationService> controller = runningService();
        LocationNotificationService service = controller.get();
        // The service runs in the foreground, and Robolectric records the notification it was
        // given, which is read here for its title and its stop action.
        Notification tracking = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.location_tracking_enabled_text), tracking.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // the phone is at Sparkle Express North
        moveTo(43.7615, -79.4111);
        // The proximity notification appears asynchronously after the fix, so the test polls for
        // it instead of asserting at once.
        waitFor(() -> proximityNotification() != null);
        Notification nearby = proximityNotification();
        assertEquals(app.getString(R.string.wash_your_car_text), nearby.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent open = shadowOf(nearby.contentIntent).getSavedIntent();
        assertEquals(WashDetailActivity.class.getName(), open.getComponent().getClassName());
        // "loc-2" is the id the test expects for Sparkle Express North, passed under the
        // "put_location_id" extra.
        assertEquals("loc-2", open.getStringExtra("put_location_id"));

        // "disable tracking" on the service's own notification
        Intent stop = shadowOf(tracking.actions[0].actionIntent).getSavedIntent();
        // Robolectric does not fire the PendingIntent, so its saved intent is handed to
        // onStartCommand directly, with flags 0 and startId 2. The service must then stop itself
        // and clear the tracking permission.
        service.onStartCommand(stop, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(prefs.isTrackingServiceAllowed());
        // Destroying the controller ends the service's lifecycle, so nothing of it is left running
        // into later tests.
        controller.destroy();
    }

    @Test
    public void whileAScreenIsVisibleNoProximityNotificationIsPosted() {
        LocationNotificationService service = runningService().get();
        ActivityController<SplashScreenActivity> screen =
                opened(Robolectric.buildActivity(SplashScreenActivity.class).setup());

        moveTo(43.7615, -79.4111);
        // The service's interactor keeps the last wash dialog it chose. Waiting for that proves
        // the fix was processed, so the null check below is not simply made too early.
        waitFor(() -> service.mNearestWashInteractor.getLastWashDialog() != null);
        assertTrue(App.isActivityVisible());
        assertNull(proximityNotification());

        // the app leaves the screen; the phone arrives at Sparkle West
        screen.pause().stop().destroy();
        moveTo(43.648, -79.49);
        // Once the splash screen is destroyed, no activity is visible, so a fix at Sparkle West
        // ("loc-3") is expected to post the notification.
        waitFor(() -> proximityNotification() != null);
        Intent open = shadowOf(proximityNotification().contentIntent).getSavedIntent();
        assertEquals("loc-3", open.getStringExtra("put_location_id"));
    }
}
