package com.jalvolio.cwf.util;

import android.location.Location;

/**
 * Location helpers.
 */
public class LocationUtils {

    /**
     * True when there is no real fix yet: no location, or the 0/0 the shared user location starts
     * with.
     */
    public static boolean empty(Location location) {
        return location == null || (location.getLatitude() == 0d && location.getLongitude() == 0d);
    }
}
