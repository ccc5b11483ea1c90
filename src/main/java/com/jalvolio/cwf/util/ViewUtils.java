/*
 * Static helpers that shape views and text. Address strings are built from WashDetailsDataInternal
 * through the private join and nonNull helpers, so null or blank parts never reach the screen.
 * Other helpers reset window brightness, style error text, pick the location-problem message by
 * permission state and convert sizes to pixels.
 */
package com.jalvolio.cwf.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;

/**
 * View and text helpers.
 */
public class ViewUtils {

    /**
     * Gives the window back the user's brightness after a code screen forced it up.
     */
    public static void setLevelBrightness(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE makes the window follow the system brightness setting again.
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        // The params object is the window's copy, so nothing changes until it is set back with
        // setAttributes.
        activity.getWindow().setAttributes(params);
    }

    /**
     * "name, address, city, province" for the code sheets; just the name without a wash.
     */
    public static String createCameraDescriptionPurchased(WashDetailsDataInternal details, Context context, String name) {
        if (details == null) {
            return name == null ? "" : name;
        }
        // String.format prints a null argument as "null", so nonNull turns each missing part into
        // "" first. A missing city therefore leaves an empty slot between commas instead of the
        // word null.
        return String.format(context.getString(R.string.text_text_code_location), nonNull(name),
                nonNull(details.getAddress1()), nonNull(details.getCity()), nonNull(details.getProvince()));
    }

    /**
     * Address lines, city, province and postal code, joined by ", ", skipping the empty ones.
     */
    public static String createWashAddressString(WashDetailsDataInternal wash) {
        if (wash == null) {
            return "";
        }
        // For example, "12 Main St", null, "Ottawa", " " and "K1A" become "12 Main St, Ottawa,
        // K1A": the null part and the blank province are both skipped.
        return join(wash.getAddress1(), wash.getAddress2(), wash.getCity(), wash.getProvince(), wash.getPostal());
    }

    public static String createShortWashAddressString(WashDetailsDataInternal wash) {
        if (wash == null) {
            return "";
        }
        return join(wash.getAddress1(), wash.getCity());
    }

    public static void setErrorStyle(TextView textView, String error) {
        textView.setText(error);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorError));
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Without any location permission the text asks for it; otherwise location itself is off.
     */
    public static void setLocationsSettingsText(Context context, TextView text, ImageView image) {
        // Either a fine or a coarse grant counts. Only when both are missing does the text ask for
        // permission.
        boolean permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Text and icon switch together, so the two branches always show a matching pair.
        text.setText(permitted ? R.string.text_cannot_get_location_error : R.string.text_search_location_forbid);
        image.setImageResource(permitted ? R.drawable.ic_attention_small : R.drawable.il_pin);
    }

    public static float dpToPx(int dp, Context context) {
        // The result uses the display density; for example, 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The screen width less a side margin on each side.
     */
    public static int calculateWidth(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // getDimension returns pixels as a float, and the cast drops the fraction. For example, a
        // width of 1080 with a 28 dp margin at density 3 gives 1080 - 2*84 = 912.
        return width - 2 * (int) context.getResources().getDimension(R.dimen.margin_28);
    }

    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            // Parts are trimmed both for the emptiness test and when appended. The separator is
            // added only before a second or later kept part, so there is never a leading or
            // trailing ", ".
            if (part != null && !part.trim().isEmpty()) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(part.trim());
            }
        }
        return builder.toString();
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
