package com.jalvolio.cwf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

    /** The text of the message bar at the top of the screen, or null while none shows. */
    protected static String popUp(Activity activity) {
        TextView bar = activity.findViewById(R.id.snackbar_text);
        return bar == null ? null : bar.getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Pulls a swipe-to-refresh layout down: the gesture ends in the layout's listener, which is
     * called here as the layout would (Robolectric has no touch physics for the pull).
     */
    protected static void pull(SwipeRefreshLayout refresh) {
        refresh.setRefreshing(true);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
