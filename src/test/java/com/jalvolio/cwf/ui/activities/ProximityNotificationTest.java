/*
 * Checks that tapping a proximity notification reopens the wash screen on the saved code, and that
 * an intent lacking a transaction id opens no sheet. The first test buys a code elsewhere, starts
 * the location service at one point and moves to another so the service posts the notification. It
 * then builds the wash activity from the notification's saved content intent.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.enums.LocationDisplayEnum;
import com.jalvolio.cwf.util.App;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The user taps a proximity notification. The service posts it when the phone comes to a
 * wash where the user holds a saved code, and its content intent opens the app.
 */
public class ProximityNotificationTest extends WashTabJob {

    @Test
    public void aSavedCodeNotificationOpensTheCodeSheet() throws Exception {
        signIn("demo@example.com");
        // The code string returned by the purchase is what the code sheet must display.
        String code = boughtElsewhere("sale-basic", "loc-1").get("code").getAsString();
        locationOn(KING_WEST_LAT, KING_WEST_LNG);
        locationService();
        moveTo(DOWNTOWN_LAT, DOWNTOWN_LNG);
        waitFor(() -> proximityNotification() != null);
        Intent open = shadowOf(proximityNotification().contentIntent).getSavedIntent();

        // Robolectric does not launch the intent by itself, so the activity is built from it
        // directly.
        WashActivity wash = opened(Robolectric.buildActivity(WashActivity.class, open).setup()).get();
        waitFor(() -> wash.findViewById(R.id.view_text_qr_code) != null);
        assertEquals(code, ((TextView) wash.findViewById(R.id.view_text_qr_code)).getText().toString());
    }

    @Test
    public void anIntentMissingTheTransactionIdOpensNoSheet() {
        signIn("demo@example.com");
        // This intent carries the code and pin-pad extras but no transaction id, so the wash
        // screen must not show the code sheet.
        Intent open = new Intent(App.getApp(), WashActivity.class)
                .putExtra("dialog code", "482915")
                .putExtra("dialog pinpad", LocationDisplayEnum.DIGITS.ordinal());

        WashActivity wash = opened(Robolectric.buildActivity(WashActivity.class, open).setup()).get();
        assertNull(wash.findViewById(R.id.view_text_qr_code));
    }
}
