/*
 * Reports whether the app can use location, combining the granted location permissions with the
 * device location mode read through LocationTracker.
 */
package com.jalvolio.cwf.util.validators;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jalvolio.cwf.util.trackers.LocationTracker;

public class LocationTypeValidator {

    private LocationTypeValidator(){
    }


    /**
     * && binds tighter than ||, so fine permission counts only with high-accuracy or
     * battery-saving mode, while coarse permission alone is enough. A result of 0 is
     * PackageManager.PERMISSION_GRANTED.
     */
    public static boolean isLocationAccess(@NonNull Context context){
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0
                && (LocationTracker.getLocationMode(context) == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY
                || LocationTracker.getLocationMode(context) == Settings.Secure.LOCATION_MODE_BATTERY_SAVING)
                ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0);
    }
}
