/*
 * Filter request body. Callers set user credentials, position, radius, name, type and maximum
 * price through setters before Gson serializes it.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WashListRequest {
    @SerializedName("appkey")
    @Expose
    private String mAppKey = "YOUR_APP_KEY";
    @SerializedName("userid")
    @Expose
    private int mUserId;
    @SerializedName("usertoken")
    @Expose
    private String mUserToken;
    /**
     * Latitude and longitude are boxed Doubles, so unset coordinates stay null and default Gson
     * leaves lat and lng out. maxprice, by contrast, is a primitive and is sent as 0.0 when never
     * set.
     */
    @SerializedName("lat")
    @Expose
    private Double mLatitude;
    @SerializedName("lng")
    @Expose
    private Double mLongtitude;
    /**
     * Starts at 10 and is sent as 10 unless setDistance replaces it.
     */
    @SerializedName("distance")
    @Expose
    private int mDistance = 10;
    @SerializedName("name")
    @Expose
    private String mName;
    @SerializedName("type")
    @Expose
    private String mType;
    @SerializedName("maxprice")
    @Expose
    private double mMaxprice;


    public WashListRequest() {

    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setUserToken(String userToken) {
        mUserToken = userToken;
    }

    public void setLatitude(Double latitude) {
        mLatitude = latitude;
    }

    public void setLongtitude(Double longtitude) {
        mLongtitude = longtitude;
    }

    public void setDistance(int distance) {
        mDistance = distance;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setMaxprice(double maxprice) {
        mMaxprice = maxprice;
    }
}
