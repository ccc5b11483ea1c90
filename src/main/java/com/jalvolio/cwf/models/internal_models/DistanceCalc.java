package com.jalvolio.cwf.models.internal_models;

/**
 * A distance ready for display (for example "1.2" and "mi") plus the raw value in meters.
 */
public class DistanceCalc {

    private final String mDistance;
    private final String mDistanceUnits;
    private final double mDistanceInMeters;

    public DistanceCalc(String distance, String distanceUnits, double distanceInMeters) {
        mDistance = distance;
        mDistanceUnits = distanceUnits;
        mDistanceInMeters = distanceInMeters;
    }

    public String getDistance() {
        return mDistance;
    }

    public String getDistanceUnits() {
        return mDistanceUnits;
    }

    public double getDistanceInMeters() {
        return mDistanceInMeters;
    }
}
