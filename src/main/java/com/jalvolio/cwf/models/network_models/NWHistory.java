/*
 * Gson model of one entry in a subscription's wash history. Each @Expose'd field is filled from
 * the JSON key named in its @SerializedName, and each getter returns its field unchanged.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One past wash of a subscription; timeStamp is in epoch milliseconds.
 */
public class NWHistory {

    /**
     * A primitive long, so a missing timeStamp key leaves it at 0 instead of null.
     */
    @SerializedName("timeStamp")
    @Expose
    private long mTimeStamp;

    @SerializedName("clientId")
    @Expose
    private String mClientId;

    @SerializedName("code")
    @Expose
    private String mCode;

    @SerializedName("productId")
    @Expose
    private String mProductId;

    @SerializedName("displayAs")
    @Expose
    private String mDisplayAs;

    /**
     * Returned as is by getLocations. A missing key leaves it null, unlike the empty-list fallback
     * in NWLocationSharing.
     */
    @SerializedName("locations")
    @Expose
    private List<String> mLocations;

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getCode() {
        return mCode;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getDisplayAs() {
        return mDisplayAs;
    }

    public List<String> getLocations() {
        return mLocations;
    }
}
