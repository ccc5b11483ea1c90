package com.jalvolio.cwf.ui.activities;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.PlayServicesAdvertisingId;
import com.jalvolio.cwf.PlayServicesLocationSettings;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.content.dao.LocationsDao;
import com.jalvolio.cwf.services.LocationNotificationService;
import com.jalvolio.cwf.util.App;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Helpers shared by the finding-a-wash job tests: signing in through the app's own login
 * screen, and the device's location (permissions, mode, fixes) handed over through Robolectric's
 * ShadowLocationManager and the Play-services settings shadow.
 */
@Config(shadows = {PlayServicesAdvertisingId.class, PlayServicesLocationSettings.class},
        instrumentedPackages = {"com.google.android.gms.ads.identifier", "com.google.android.gms.location"})
public abstract class WashTabJob extends JobTest {

    /** Next to loc-1 Sparkle Downtown (radius 300 m). */
    protected static final double DOWNTOWN_LAT = 43.6533, DOWNTOWN_LNG = -79.3833;
    /** About 3 km from loc-1, the nearest wash still, but outside every radius. */
    protected static final double KING_WEST_LAT = 43.6440, KING_WEST_LNG = -79.4180;

    protected Application app;
    protected ShadowLocationManager locationManager;
    protected Intent washIntent;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        PlayServicesLocationSettings.statusCode = 0;
        // the host runs lifecycle-process's initializer at process start (Robolectric starts no
        // providers), so App's visibility flag follows the activities
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /** Signs in through LogInEmailActivity and keeps the intent it starts (WashActivity). */
    protected void signIn(String email) {
        washIntent = signIn(email, "Passw0rd");
    }

    /** Location allowed and on (high accuracy), with a last fix at the given point. */
    protected void locationOn(double lat, double lng) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        locationManager.setLocationEnabled(true);
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        locationManager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(lat, lng));
    }

    /**
     * A new fix from the device, 5 s after the last: the app asks for one every 5 s, and the
     * location shadow drops any that comes sooner (by its elapsed-realtime stamp).
     */
    protected void moveTo(double lat, double lng) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Location l = location(lat, lng);
        locationManager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, l);
        locationManager.simulateLocation(LocationManager.NETWORK_PROVIDER, l);
    }

    /**
     * The device keeps reporting, about once a second and a few metres apart, until the condition
     * holds: answers that ask for a fix may come at any time, as they do while a phone's location
     * updates run.
     */
    protected void updatesUntil(double lat, double lng, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        for (int i = 1; !condition.getAsBoolean(); i++) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 15 s");
            }
            moveTo(lat + i * 0.00001, lng);
            for (int j = 0; j < 25 && !condition.getAsBoolean(); j++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Location location(double lat, double lng) {
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(10);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    protected ActivityController<WashActivity> openWash() {
        return opened(Robolectric.buildActivity(WashActivity.class, washIntent).setup());
    }

    /** Keeps the screen so that it is closed after the test (the process lifecycle is shared). */
    protected <T extends ActivityController<?>> T opened(T screen) {
        screens.add(screen);
        return screen;
    }

    /**
     * The back office takes these washes down and the user pulls the wash tab to refresh; returns
     * once the app's own sync has removed them from its database.
     */
    protected void droppedAndPulled(WashActivity wash, String... locationIds) {
        LocationsDao locations = new LocationsDao(App.getApp());
        for (String id : locationIds) {
            backend.editLocation(id, l -> l.addProperty("enabled", false));
        }
        pull((SwipeRefreshLayout) wash.findViewById(R.id.wash_activity_refresh_layout));
        waitFor(() -> Arrays.stream(locationIds).allMatch(id -> locations.findLocationById(id) == null));
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected static Fragment shown(WashActivity wash) {
        return wash.getSupportFragmentManager().findFragmentById(R.id.wash_now_fragment_container);
    }

    /**
     * The location service, run by the host as the app starts it; returns once the service hears
     * the nearest-wash decisions (it subscribes on an io thread).
     */
    protected ServiceController<LocationNotificationService> locationService() {
        ServiceController<LocationNotificationService> service =
                Robolectric.buildService(LocationNotificationService.class).create();
        waitFor(() -> service.get().mNearestWashInteractor.getNearestWashDialogPublishSubject().hasObservers());
        return service;
    }

    /** The service's notification of a wash nearby, or null. */
    protected Notification proximityNotification() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(12345678);
    }

    /** Whether the app started the given service (the started-service queue is drained). */
    protected boolean started(Class<?> service) {
        boolean found = false;
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            found |= i.getComponent() != null && service.getName().equals(i.getComponent().getClassName());
        }
        return found;
    }
}
