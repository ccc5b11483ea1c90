package com.jalvolio.cwf.ui.activities;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.PlayServicesLocationSettings;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.fragments.MonthlyPassFragment;
import com.jalvolio.cwf.ui.fragments.PurchasedPackagesFragment;
import com.jalvolio.cwf.util.custom_views.MainButton;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * The jobs at a wash site: a signed-in user on the wash activity, with location allowed and a
 * fix handed in through Robolectric's location manager. The device parts have stand-ins here:
 * Play services' location-settings check answers "satisfied" (PlayServicesLocationSettings), and
 * a camera scan is handed to the scanner callback that the app registered on its barcode view.
 */
@Config(shadows = PlayServicesLocationSettings.class,
        instrumentedPackages = "com.google.android.gms.location")
public abstract class WashSiteJobTest extends JobTest {

    static final double[] LOC_1 = {43.6532, -79.3832};   // digits
    static final double[] LOC_4 = {45.5017, -73.5673};   // controller
    static final double[] LOC_5 = {49.2827, -123.1207};  // attendant
    static final String CONTROLLER_QR = "{\"c\":\"carwashconnect\",\"type\":\"controller\",\"l\":\"loc-4\"}";
    static final String ATTENDANT_QR = "{\"c\":\"carwashconnect\",\"type\":\"attendant\",\"l\":\"loc-5\"}";

    private long fixTime = System.currentTimeMillis();

    @Before
    public void allowLocationAndCamera() {
        PlayServicesLocationSettings.statusCode = 0;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    /** The device reports a new network fix (ten seconds after the last one). */
    void deviceAt(double[] latLng) {
        fixTime += 10_000;
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(latLng[0]);
        l.setLongitude(latLng[1]);
        l.setAccuracy(5);
        l.setTime(fixTime);
        l.setElapsedRealtimeNanos(fixTime * 1_000_000L);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    /** Signs in through the login screen (as SignInTest) and returns the wash activity it opens. */
    WashActivity signInAt(String email, double[] latLng) {
        deviceAt(latLng);
        return Robolectric.buildActivity(WashActivity.class, signIn(email, "Passw0rd")).setup().get();
    }

    /** The device keeps reporting fixes there (one a second) until the screen shows that fragment. */
    <T extends Fragment> T fixesUntil(WashActivity activity, double[] latLng, Class<T> type) {
        fixesUntil(latLng, () -> shown(activity, type) != null);
        return shown(activity, type);
    }

    /** The device keeps reporting fixes there (one a second) until the condition holds. */
    void fixesUntil(double[] latLng, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached in 20 s of fixes");
            }
            deviceAt(latLng);
            long next = System.currentTimeMillis() + 1000;
            waitFor(() -> condition.getAsBoolean() || System.currentTimeMillis() > next);
        }
    }

    /** The resumed fragment of that type, also among nested (pager) fragments. */
    static <T extends Fragment> T shown(WashActivity activity, Class<T> type) {
        return shown(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return type.cast(f);
            }
            T child = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * The words on that view of the pass that the screen shows now ("" while none is), a
     * MainButton's on its button: each nearest-wash answer may show a new pass, so a view held
     * from an earlier one stops changing.
     */
    static String passText(WashActivity activity, int id) {
        MonthlyPassFragment pass = shown(activity, MonthlyPassFragment.class);
        View view = pass == null ? null : pass.requireView().findViewById(id);
        return view instanceof MainButton ? wordOn(view)
                : view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    /** The member at the wash taps the pass's button and confirms: the plan's code sheet shows. */
    WashActivity planCodeShown() {
        WashActivity wash = signInAt("member@example.com", LOC_1);
        fixesUntil(LOC_1, () -> wash.getString(R.string.text_wash_my_car)
                .equals(passText(wash, R.id.monthly_pass_wash_now_btn_wash)));
        wash.findViewById(R.id.monthly_pass_wash_now_btn_wash).performClick();
        waitFor(() -> dialog(wash, "ConfirmUseWashDialog") != null);
        dialog(wash, "ConfirmUseWashDialog").getView().findViewById(R.id.viewConfirm).performClick();
        waitForView(wash, R.id.view_text_qr_code);
        return wash;
    }

    static <T extends View> T waitForView(Activity activity, int id) {
        waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        return activity.findViewById(id);
    }

    /** The camera reads a code: the text goes to the callback the app gave the scanner view. */
    static void scan(Activity activity, String text) throws Exception {
        DecoratedBarcodeView view = waitForView(activity, R.id.view_camera_camera_codes_barcode);
        Field field = BarcodeView.class.getDeclaredField("callback");
        field.setAccessible(true);
        BarcodeCallback callback = (BarcodeCallback) field.get(view.getBarcodeView());
        callback.barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
    }

    /** The class names of the activities started from there so far, oldest first. */
    static java.util.List<String> started(Activity activity) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) {
                names.add(i.getComponent().getClassName());
            }
        }
        return names;
    }

    /** Opens the codes tab and waits until its list shows more than the location divider. */
    RecyclerView openCodesTab(WashActivity activity, double[] latLng) {
        activity.findViewById(R.id.bottom_navigation_codes).performClick();
        PurchasedPackagesFragment codes = fixesUntil(activity, latLng, PurchasedPackagesFragment.class);
        RecyclerView list = codes.getView().findViewById(R.id.wash_services_recycler);
        fixesUntil(latLng, () -> list.getChildCount() > 1);
        return list;
    }

    /** The dialog fragment shown under that tag, or null. */
    static Fragment dialog(Activity activity, String tag) {
        return ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Clicks a child view of the first row of a list for which the row has that child. */
    static void clickInFirstRow(RecyclerView list, int childId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i).findViewById(childId);
            if (child != null) {
                tap(child);
                return;
            }
        }
        throw new AssertionError("no row with that view");
    }
}
