/*
 * Opens the wash screen in three situations and checks how location access is handled. With a
 * location fix and the information dialog accepted, the tracking preference becomes true and
 * LocationNotificationService starts. If both requested permissions are denied, or
 * PlayServicesLocationSettings reports settings that cannot be changed, the screen shows
 * LocationOffFragment. In the latter case the service is not started.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.jalvolio.cwf.PlayServicesLocationSettings;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.dialogs.InformativeDialog;
import com.jalvolio.cwf.services.LocationNotificationService;
import com.jalvolio.cwf.ui.fragments.LocationOffFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Location access and the tracking opt-in. */
public class LocationOptInTest extends WashTabJob {

    @Test
    public void agreeingToTrackingStartsTheProximityService() {
        signIn("demo@example.com");
        locationOn(DOWNTOWN_LAT, DOWNTOWN_LNG);
        WashActivity wash = openWash().get();

        InformativeDialog[] info = new InformativeDialog[1];
        // The dialog is looked up by the tag the Kotlin companion exposes. The one-slot array
        // carries the found fragment out of the lambda.
        waitFor(() -> (info[0] = (InformativeDialog) wash.getSupportFragmentManager()
                .findFragmentByTag(InformativeDialog.Companion.getTAG())) != null);
        // The fragment's dialog is an AlertDialog, so its message can be read through the
        // Robolectric shadow and compared with the string resource.
        AlertDialog dialog = (AlertDialog) info[0].getDialog();
        assertEquals(wash.getString(R.string.information_use_locations),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The service is checked only after the preference flips, because accepting the dialog
        // takes effect asynchronously.
        waitFor(() -> prefs.isTrackingServiceAllowed());
        assertTrue(started(LocationNotificationService.class));
    }

    @Test
    public void deniedLocationShowsTheLocationOffScreen() {
        signIn("demo@example.com");
        WashActivity wash = openWash().get();

        ShadowActivity.PermissionsRequest asked = shadowOf(wash).getLastRequestedPermission();
        // The screen asks for location permissions with request code 99, and the result below must
        // use that same code to be routed back.
        assertEquals(99, asked.requestCode);
        // Two denied results are given, one for each requested permission.
        wash.onRequestPermissionsResult(99, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitFor(() -> shown(wash) instanceof LocationOffFragment);
    }

    @Test
    public void locationSettingsThatCannotBeMetShowTheLocationOffScreen() {
        signIn("demo@example.com");
        locationOn(DOWNTOWN_LAT, DOWNTOWN_LNG);
        // The static status is set before the screen opens, so the settings check made while
        // opening already sees SETTINGS_CHANGE_UNAVAILABLE.
        PlayServicesLocationSettings.statusCode = LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
        WashActivity wash = openWash().get();

        waitFor(() -> shown(wash) instanceof LocationOffFragment);
        assertFalse(started(LocationNotificationService.class));
    }
}
