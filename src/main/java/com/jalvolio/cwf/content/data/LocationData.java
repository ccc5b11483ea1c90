package com.jalvolio.cwf.content.data;

import com.jalvolio.cwf.content.dao.Identify;

/**
 * One row of locations_cache. locationJson is the Gson of the whole NWCarwashModel; the two detail
 * strings are the Gson of its NWDetails.
 */
public class LocationData implements Identify {

    /**
     * The row id; per Identify, Integer.MIN_VALUE means the row has no stored id yet.
     */
    private final int mId;
    private final String mLocationId;
    private final String mLocationName;
    private final double mLatitude;
    private final double mLongitude;
    private final long mTimeStamp;
    private final String mLocationJson;
    private final String mLocationDetailsJson;
    private final String mLocationDataSubscriptionJson;

    public LocationData(int id, String locationId, String locationName, double latitude, double longitude,
                        long timeStamp, String locationJson, String locationDetailsJson,
                        String locationDataSubscriptionJson) {
        mId = id;
        mLocationId = locationId;
        mLocationName = locationName;
        mLatitude = latitude;
        mLongitude = longitude;
        mTimeStamp = timeStamp;
        mLocationJson = locationJson;
        mLocationDetailsJson = locationDetailsJson;
        mLocationDataSubscriptionJson = locationDataSubscriptionJson;
    }

    /**
     * A placeholder for a disabled location: only the ids are set, so isLocationNotEmpty is false.
     */
    public static LocationData createEmptyLocation(int id, String locationId) {
        // Coordinates and timestamp become 0 and every string but the two ids becomes null.
        return new LocationData(id, locationId, null, 0, 0, 0, null, null, null);
    }

    public static boolean isLocationNotEmpty(LocationData data) {
        // Null-safe: a null argument and a row without locationJson both give false, whatever the
        // other fields hold.
        return data != null && data.mLocationJson != null;
    }

    @Override
    public int getId() {
        return mId;
    }

    public String getLocationId() {
        return mLocationId;
    }

    public String getLocationName() {
        return mLocationName;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public String getLocationJson() {
        return mLocationJson;
    }

    public String getLocationDetailsJson() {
        return mLocationDetailsJson;
    }

    public String getLocationDataSubscriptionJson() {
        return mLocationDataSubscriptionJson;
    }
}
