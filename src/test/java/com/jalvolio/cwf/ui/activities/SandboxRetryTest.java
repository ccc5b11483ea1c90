/*
 * Signs in while one location is broken, so login lands on the sync-failure screen, and then
 * retries from there. failedSync sets loc-2's latitude to a non-numeric string before signing in
 * and builds the failure screen from the returned intent. A retry after a numeric latitude is
 * restored must reach the wash tab. A retry against an unreachable preview URL must show the
 * connection message, reset the stored time stamp to 0 and start nothing.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A sign-in whose wash-site sync fails, retried from the sync-failure screen. */
public class SandboxRetryTest extends JobTest {

    /** Signs in while the back end serves a broken location, so the sync after login fails. */
    private SandboxFailActivity failedSync() {
        backend.editLocation("loc-2", l -> l.addProperty("lat", "north"));
        Intent failure = signIn("demo@example.com", "Passw0rd");
        assertEquals(SandboxFailActivity.class.getName(), failure.getComponent().getClassName());
        return Robolectric.buildActivity(SandboxFailActivity.class, failure).setup().get();
    }

    @Test
    public void aRetryAfterTheSiteIsFixedLandsOnTheWashTab() {
        SandboxFailActivity screen = failedSync();
        // Restoring a numeric latitude lets the retried sync succeed.
        backend.editLocation("loc-2", l -> l.addProperty("lat", 43.7615));
        tap(screen.findViewById(R.id.sandbox_fail_btn));
        assertEquals(WashActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void withoutNetworkTheRetryAsksToCheckTheConnection() {
        SandboxFailActivity screen = failedSync();
        // A nonzero time stamp set beforehand shows that the failed retry resets it to 0.
        prefs.setTimeStamp(5L);
        // The .invalid top-level domain never resolves, so the request fails as if the phone were
        // offline.
        prefs.setPreviewUrl("http://backend.invalid/");
        tap(screen.findViewById(R.id.sandbox_fail_btn));
        waitFor(() -> popUp(screen) != null);
        assertEquals("Please check internet connection", popUp(screen));
        assertEquals(0L, prefs.getTimeStamp());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
