package com.jalvolio.cwf.util.convertors;

/**
 * Normalises a radius to meters, whatever unit the server gives it in.
 */
public class MeterToFeet {
    private static final double METERS_IN_FOOT = 0.3048;
    private static final double METERS_IN_MILE = 1609.344;

    /**
     * Feet ("ft", "feet", "foot") and miles ("mi", "mile", "miles") are converted; kilometers
     * ("km") too. Any other or missing unit is taken as meters.
     */
    public static long convert(long value, String unit) {
        if (unit == null) {
            return value;
        }
        switch (unit.trim().toLowerCase()) {
            case "ft":
            case "feet":
            case "foot":
                return Math.round(value * METERS_IN_FOOT);
            case "mi":
            case "mile":
            case "miles":
                return Math.round(value * METERS_IN_MILE);
            case "km":
                return value * 1000;
            default:
                return value;
        }
    }
}
