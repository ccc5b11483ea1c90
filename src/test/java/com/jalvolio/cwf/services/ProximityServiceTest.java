package com.jalvolio.cwf.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.dialogs.NearestWashDialog;
import com.jalvolio.cwf.enums.NearestWashDialogEnum;
import com.jalvolio.cwf.ui.activities.WashDetailActivity;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.ForegroundRefreshTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * F3: the background proximity service. The device's location comes from Robolectric's
 * LocationManager shadow (network provider), as a phone would deliver a fix.
 */
public class ProximityServiceTest extends JobTest {

    private static final int PROXIMITY_NOTIFICATION = 12345678;

    /** No screen of the app is up unless a test says so (the flag is process-wide, as on a device). */
    @Before
    public void nothingVisible() {
        App.activityPaused();
    }

    @Test
    public void aFixAtAWashWhileNoScreenIsVisiblePostsANotificationAndStopEndsTheService() throws Exception {
        ForegroundRefreshTest.signIn("demo@example.com", "Passw0rd");
        App app = App.getApp();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        prefs.allowLocationTrackingService(true);

        ServiceController<LocationNotificationService> controller = Robolectric.buildService(LocationNotificationService.class).create();
        LocationNotificationService service = controller.get();
        Notification tracking = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.location_tracking_enabled_text), tracking.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // the nearest-wash stream subscribes on an io thread; then the phone is at Sparkle Express North
        Thread.sleep(500);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(43.7615);
        fix.setLongitude(-79.4111);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(notifications).getNotification(PROXIMITY_NOTIFICATION) != null);
        Notification nearby = shadowOf(notifications).getNotification(PROXIMITY_NOTIFICATION);
        assertEquals(app.getString(R.string.wash_your_car_text), nearby.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent open = shadowOf(nearby.contentIntent).getSavedIntent();
        assertEquals(WashDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("loc-2", open.getStringExtra("put_location_id"));

        // "disable tracking" on the service's own notification
        Intent stop = shadowOf(tracking.actions[0].actionIntent).getSavedIntent();
        service.onStartCommand(stop, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(prefs.isTrackingServiceAllowed());
        controller.destroy();
    }
    @Test
    public void whileAScreenIsVisibleNoProximityNotificationIsPosted() throws Exception {
        LocationNotificationService service = Robolectric.buildService(LocationNotificationService.class).create().get();
        NotificationManager notifications = (NotificationManager) App.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        NearestWashDialog decision = NearestWashDialog.createSingleWashDialog(R.drawable.il_pin, "Sparkle West",
                "2200 Bloor St W", R.string.nearest_wash_dialog_buy_wash, R.string.buy_car_wash_text,
                NearestWashDialogEnum.BUY_SINGLE_WASH, "loc-3");
        Thread.sleep(500);

        App.activityResumed();
        try {
            service.mNearestWashInteractor.getNearestWashDialogPublishSubject().onNext(decision);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(notifications).getNotification(PROXIMITY_NOTIFICATION));
        } finally {
            App.activityPaused();
        }
        // the same decision once nothing is visible
        waitFor(() -> {
            service.mNearestWashInteractor.getNearestWashDialogPublishSubject().onNext(decision);
            return shadowOf(notifications).getNotification(PROXIMITY_NOTIFICATION) != null;
        });
    }
}
