/*
 * Request body for a subscription code. The constructor fixes the client, subscription and
 * location ids and wraps latitude and longitude into a nested coords object. The device id is set
 * afterwards through setDeviceId; until then it is null and default Gson leaves it out.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NWSubscriptionCodeRequest {
    @SerializedName("subscriptionId")
    @Expose
    private final String mNsubscriptionid;

    @SerializedName("locationId")
    @Expose
    private final String mLocationId;

    @SerializedName("clientId")
    @Expose
    private final String mClientId;

    @SerializedName("deviceId")
    @Expose
    private String mDeviceId;

    @SerializedName("coords")
    @Expose
    private final Coordinate mCoordinate;

    public NWSubscriptionCodeRequest(String clientId,
                                     String nsubscriptionid,
                                     String locationId,
                                     double latitude,
                                     double longtitude) {
        mClientId = clientId;
        mNsubscriptionid = nsubscriptionid;
        mLocationId = locationId;
        // Coordinate is an inner class, so it is created through this instance. Gson writes it as
        // a nested object: latitude 40.5 and longitude -73.2 become {"lat":40.5,"lng":-73.2}.
        mCoordinate = new Coordinate(latitude, longtitude);
    }

    public String getNsubscriptionid() {
        return mNsubscriptionid;
    }

    public class Coordinate{
        @SerializedName("lat")
        @Expose
        private final double mLatitude;

        @SerializedName("lng")
        @Expose
        private final double mLongtitude;

        public Coordinate(double latitude, double longtitude) {
            mLatitude = latitude;
            mLongtitude = longtitude;
        }
    }

    public String getLocationId() {
        return mLocationId;
    }

    /**
     * The constructor does not set this; getDeviceId and getmDeviceId both read the field it
     * writes.
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getmDeviceId() {
        return mDeviceId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }
}
