package com.jalvolio.cwf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.stubs.BackendStub;
import com.jalvolio.cwf.stubs.WeatherStub;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.handlers.AppPrefs;
import com.jalvolio.cwf.util.handlers.TabStateHandler;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * A job as a user runs it: the app started by Robolectric, its back end and weather service
 * served by the stand-ins in stubs/, which the app reaches through its base-URL settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAdvertisingId.class,
        instrumentedPackages = "com.google.android.gms.ads.identifier")
public abstract class JobTest {

    protected BackendStub backend;
    protected WeatherStub weather;
    protected Prefs prefs;

    @Before
    public void startServers() throws Exception {
        backend = new BackendStub();
        weather = new WeatherStub();
        prefs = AppPrefs.get();
        prefs.setPreviewUrl(backend.start());
        prefs.setWeatherUrl(weather.start());
        // Each test is a fresh process: statics that an earlier test left behind go back to their
        // start values.
        TabStateHandler.resetLastTab();
        App.activityPaused();
        // Butterknife turns clicks back on from a main-looper task; one left queued by an
        // earlier test would swallow this test's first click.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServers() {
        backend.stop();
        weather.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
