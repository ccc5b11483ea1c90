package com.jalvolio.cwf.util.trackers;

import android.location.Location;

import com.jalvolio.cwf.models.internal_models.DistanceCalc;
import com.jalvolio.cwf.util.LocationUtils;

import java.util.Locale;

/**
 * Great-circle distance between the user and a wash.
 */
public class DistanceCalculator {
    private static final double EARTH_RADIUS_METERS = 6371008.8;
    private static final double METERS_IN_MILE = 1609.344;
    private static final double METERS_IN_FOOT = 0.3048;
    private static final double FEET_BELOW_MILES = 0.1;

    /**
     * Rounded distance in miles ("mi", one decimal), or in feet ("ft") under a tenth of a mile,
     * plus the exact meters. Without two known points the texts are null and the meters infinite.
     */
    public static DistanceCalc roundDistanceCalculate(Location a, Location b) {
        if (LocationUtils.empty(a) || LocationUtils.empty(b)) {
            return new DistanceCalc(null, null, Double.POSITIVE_INFINITY);
        }
        double meters = calculateDistanceMeter(a, b);
        double miles = meters / METERS_IN_MILE;
        if (miles < FEET_BELOW_MILES) {
            return new DistanceCalc(String.valueOf(Math.round(meters / METERS_IN_FOOT)), "ft", meters);
        }
        return new DistanceCalc(String.format(Locale.US, "%.1f", miles), "mi", meters);
    }

    /**
     * "<distance> <units>", or "" when the distance is unknown.
     */
    public static String setCarWashDistance(String distance, String distanceUnits) {
        if (distance == null) {
            return "";
        }
        return distanceUnits == null ? distance : distance + " " + distanceUnits;
    }

    /**
     * Haversine distance in meters.
     */
    public static double calculateDistanceMeter(Location a, Location b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
