package com.jalvolio.cwf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.stubs.BackendStub;
import com.jalvolio.cwf.stubs.WeatherStub;
import com.jalvolio.cwf.ui.activities.LogInEmailActivity;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.handlers.AppPrefs;
import com.jalvolio.cwf.util.handlers.TabStateHandler;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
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

    /** The word on a MainButton, which the button inside it shows. */
    protected static String wordOn(View mainButton) {
        return ((TextView) mainButton.findViewById(R.id.button)).getText().toString();
    }

    /**
     * Runs the main looper, its clock too as a device's runs on, until the condition holds
     * (network answers and timers arrive on other threads).
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 15 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A purchase made outside this device (e.g. on the web site): returns the transaction data. */
    protected JsonObject boughtElsewhere(String saleId, String locationId) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("clientId", "74v8kgrzxv2u");
        body.addProperty("saleId", saleId);
        body.addProperty("saleType", "direct");
        body.addProperty("locationId", locationId);
        return asTheUser("transactions/transact", body);
    }

    /** A call to the back end with the signed-in user's session, made outside this device. */
    protected JsonObject asTheUser(String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + prefs.getSessionToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (c.getResponseCode() >= 400) {
                throw new AssertionError(answer);
            }
            JsonObject json = JsonParser.parseString(answer).getAsJsonObject();
            return json.has("data") ? json.getAsJsonObject("data") : json;
        }
    }

    /**
     * The next screen that the activity started, waiting for it; the wash screen's permission
     * requests (the system's own dialogs) are passed over.
     */
    protected static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            do {
                next[0] = shadowOf(activity).getNextStartedActivity();
            } while (next[0] != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next[0].getAction()));
            return next[0] != null;
        });
        return next[0];
    }

    /**
     * Signs in through the login screen and returns the screen it starts next; a login screen
     * that finished itself is closed, as the system does.
     */
    protected static Intent signIn(String email, String password) {
        ActivityController<LogInEmailActivity> screen = Robolectric.buildActivity(LogInEmailActivity.class).setup();
        LogInEmailActivity login = screen.get();
        ((EditText) login.findViewById(R.id.log_in_email)).setText(email);
        ((EditText) login.findViewById(R.id.log_in_password)).setText(password);
        tap(login, R.id.sign_in_enter_btn);
        Intent next = next(login);
        if (login.isFinishing()) {
            screen.pause().stop().destroy();
        }
        return next;
    }

    /** Waits until that activity is started from there, and returns its intent. */
    protected static Intent waitForStart(Activity activity, Class<?> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Taps a view as a user would: after the screens' double-tap guards have passed, and only
     * what is drawn (a target with no size can't be reached).
     */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull("view not shown", view);
        assertTrue("the tap target has no size", view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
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
