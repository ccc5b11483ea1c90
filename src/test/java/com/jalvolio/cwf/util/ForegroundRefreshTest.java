/*
 * Checks what the app does when its process comes to the foreground. enterForeground runs the
 * lifecycle-process initializer and then sets up the launcher activity. leaveForeground tears that
 * activity down and lets the delayed pause and stop through. With a session, a location changed on
 * the server must reach the local LocationsDao, and the Retrofit base URL must match the preview
 * URL preference. Without a session, only device settings are stored. Each test that calls
 * enterForeground ends with leaveForeground, and other test classes reuse both helpers in the same
 * pairing.
 */
package com.jalvolio.cwf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.PlayServicesAdvertisingId;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.content.dao.LocationsDao;
import com.jalvolio.cwf.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Coming back to the foreground refreshes the signed-in user's data. */
public class ForegroundRefreshTest extends JobTest {

    @Test
    public void returningToTheForegroundRefreshesTheSignedInUsersData() {
        signIn("demo@example.com", "Passw0rd");
        // The location is renamed on the server after sign-in, so the new name can reach the local
        // LocationsDao only through the foreground refresh.
        backend.editLocation("loc-2", l -> l.addProperty("name", "Sparkle Express Uptown"));
        LocationsDao locations = new LocationsDao(App.getApp());

        ActivityController<SplashScreenActivity> screen = enterForeground();
        // Polled, since the refresh runs after the launcher comes up. The base URL check that
        // follows shows the Retrofit switch was made for a signed-in user.
        waitFor(() -> "Sparkle Express Uptown".equals(locations.findLocationById("loc-2").getLocationName()));
        assertEquals(prefs.getPreviewUrl(), App.getApp().lifecycleObserver.mRetrofitChangeBaseUrl.getBaseUrl());
        leaveForeground(screen);
    }

    @Test
    public void withoutASessionTokenOnlyTheDeviceInfoIsRead() {
        ActivityController<SplashScreenActivity> screen = enterForeground();
        // The advertising id reaching prefs marks the device-info step as done, so the other
        // preferences are read at once after it.
        waitFor(() -> PlayServicesAdvertisingId.ID.equals(prefs.getAdsId()));
        assertEquals(App.getApp().getString(R.string.enabled_text), prefs.isMobileDataAllowed());
        assertNotEquals(prefs.getPreviewUrl(), App.getApp().lifecycleObserver.mRetrofitChangeBaseUrl.getBaseUrl());
        // The stored time stamp is still 0, which the test takes to mean that no user data was
        // read.
        assertEquals(0, prefs.getTimeStamp());
        leaveForeground(screen);
    }

    @Test
    public void visibilityFollowsTheProcess() {
        ActivityController<SplashScreenActivity> screen = enterForeground();
        // isActivityVisible is static, so it reflects the process state wherever it is read. It
        // must turn true once the launcher is set up.
        assertTrue(App.isActivityVisible());

        leaveForeground(screen);
        assertFalse(App.isActivityVisible());
    }

    /**
     * The host runs lifecycle-process's initializer at process start (Robolectric starts no
     * providers), so the process lifecycle follows the activities; then the launcher comes up.
     */
    static ActivityController<SplashScreenActivity> enterForeground() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        return Robolectric.buildActivity(SplashScreenActivity.class).setup();
    }

    /** The last screen goes; the process lifecycle reports pause and stop after its delay. */
    static void leaveForeground(ActivityController<?> screen) {
        screen.pause().stop().destroy();
        // One second of looper time covers the process lifecycle's delay, so its pause and stop
        // have run by the time the caller checks visibility.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
