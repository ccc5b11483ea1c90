/*
 * Small static helpers used around the screens. A delayed main-thread timer pairs with the touch
 * blocking that follows a button's progress state. Outgoing intents go through the two private
 * start overloads, which swallow ActivityNotFoundException so a missing target app never crashes
 * the caller. A QR validation reply chooses which wash screen opens next.
 */
package com.jalvolio.cwf.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.jalvolio.cwf.enums.UserWashStatus;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.network_models.NWQrValidatorResponse;
import com.jalvolio.cwf.ui.activities.WashActivatedActivity;
import com.jalvolio.cwf.ui.activities.WashActivity;
import com.jalvolio.cwf.ui.activities.WashBusyActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Platform helpers: timers, touch blocking, intents to other apps, vibration.
 */
public class SystemUtils {
    /**
     * Applies to both the effect-based vibration and the older plain-duration vibration, so the
     * pulse lasts the same 200 ms on any API level.
     */
    private static final long VIBRATION_MILLIS = 200;

    /**
     * Fires once on the main thread after MESSAGE_DELAY_MILLISEC, so a finished button state stays
     * visible for a moment.
     */
    public static Single<Long> singleTimerCreate() {
        // Single.timer emits on RxJava's computation scheduler, so observeOn is needed before
        // subscribers touch views; without it, updating a button from the callback would run off
        // the main thread.
        return Single.timer(AppConstants.MESSAGE_DELAY_MILLISEC, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Touches on the window are blocked while a button shows its progress state.
     */
    public static void allowUserInteraction(ButtonStateEnum state, Window window) {
        if (window == null) {
            return;
        }
        if (state == ButtonStateEnum.STATE_PROGRESS) {
            // The flag stays set until some later call clears it, so every path that ends a
            // progress state must reach enableUserTouch, directly or through a non-progress state
            // here.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            enableUserTouch(window);
        }
    }

    /**
     * Unlike allowUserInteraction, this has no null check, so the caller must pass a live window.
     */
    public static void enableUserTouch(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * A route in the maps app from the user's location (left out when unknown) to the point.
     */
    public static Intent createGoogleMapIntent(Location from, double toLatitude, double toLongitude) {
        // With a known location at 45.5, -73.6 the start is "45.5,-73.6"; with an empty location
        // it is "". The destination is always appended after "&daddr=" using double's default text
        // form.
        String start = LocationUtils.empty(from) ? "" : from.getLatitude() + "," + from.getLongitude();
        return new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.GOOGLE_MAP_ADRESS + start
                + "&daddr=" + toLatitude + "," + toLongitude));
    }

    public static void openAppSettings(Activity activity, int requestCode) {
        // The package-scheme Uri points the settings screen at this app's own details page, where
        // the user can grant permissions that were refused for good.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // The result comes back to the activity's onActivityResult under requestCode. If the
        // settings screen is missing, start catches the exception and nothing opens.
        start(activity, intent, requestCode);
    }

    public static void openLocationSettings(Activity activity, int requestCode) {
        start(activity, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    /**
     * An empty url does nothing; one without a scheme gets "http://".
     */
    public static void openInBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        String link = url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public static void openPhoneBook(Context context, String phoneNumber) {
        if (context == null || TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed, and
        // the user still has to press call.
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    public static void vibrate(Context context) {
        // There is no null check on context here, unlike the open helpers, so a null context
        // throws.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // VibrationEffect exists only from API 26, so older devices use the duration-only
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(VIBRATION_MILLIS);
        }
    }

    /**
     * After a controller scan: a queued wash opens the busy screen, an activated one the activated
     * screen (type 4 with the description, 2 without). Anything else opens nothing.
     */
    public static void selectNextActivity(NWQrValidatorResponse response, boolean showDescription, Activity activity) {
        if (response.getData() == null) {
            return;
        }
        int screenType = showDescription ? 4 : 2;
        String code = response.getData().getCode();
        Intent intent = null;
        // The constant is compared against the code, so a null code matches neither status and
        // opens no screen, just as an unknown status does.
        if (UserWashStatus.QUEUED.getType().equals(code)) {
            intent = WashBusyActivity.createWashBusyActivity(activity, screenType, "");
        } else if (UserWashStatus.ACTIVATED.getType().equals(code)) {
            intent = WashActivatedActivity.createWashActivatedActivity(activity, screenType, "");
        }
        if (intent != null) {
            // Both screens report back under the same REQUEST_CODE_CONFIRM_WASH, so the caller's
            // onActivityResult cannot tell from the code alone which one ran.
            activity.startActivityForResult(intent, WashActivity.REQUEST_CODE_CONFIRM_WASH);
        }
    }

    private static void start(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // The error is only printed and not rethrown, so the caller sees no sign that nothing
            // opened.
            e.printStackTrace();
        }
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK. Without it, calls made from an application or service context
        // would throw.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
