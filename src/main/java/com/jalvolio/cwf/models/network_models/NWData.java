/*
 * Data payload of a response, filled by Gson from JSON. It carries product, loyalty, location and
 * location-display maps, plus a timestamp, client id, up-to-date flag and location change set.
 * Each getter returns the parsed map or object itself rather than a copy, so changes made through
 * a getter alter this instance.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvolio.cwf.enums.LocationDisplayEnum;

import java.util.HashMap;

public class NWData {

    @SerializedName("productData")
    @Expose
    private HashMap<String, NWProducts> mProductData;

    /**
     * Two-level map: an outer key leads to an inner map, and an inner key leads to one loyalty
     * entry. Both keys come straight from the nesting of the JSON objects.
     */
    @SerializedName("loyaltyData")
    @Expose
    private HashMap<String, HashMap<String, NWLoyaltyData>> mLoyaltyData;

    @SerializedName("locationData")
    @Expose
    private HashMap<String, HashMap<String, NWCarwashModel>> mLocationDataMap;

    /**
     * Boxed, so a missing timeStamp key leaves null rather than 0. Callers that unbox it must
     * check for null first.
     */
    @SerializedName("timeStamp")
    @Expose
    private Long mTimeStamp;

    @SerializedName("clientId")
    @Expose
    private String mClientId;

    @SerializedName("upToDate")
    @Expose
    private Boolean mUpToDate;

    @SerializedName("locationChanges")
    @Expose
    private NWLocationChanges mChanges;

    @SerializedName("locationDisplay")
    @Expose
    private HashMap<String, HashMap<String, LocationDisplayEnum>> mLocationDisplays;

    public HashMap<String, HashMap<String, LocationDisplayEnum>> getLocationDisplays() {
        return mLocationDisplays;
    }

    public HashMap<String, NWProducts> getProductData() {
        return mProductData;
    }

    public HashMap<String, HashMap<String, NWCarwashModel>> getLocationData() {
        return mLocationDataMap;
    }

    public Long getTimeStamp() {
        return mTimeStamp;
    }

    public String getClientId() {
        return mClientId;
    }

    /**
     * Returns the boxed field, so when upToDate is absent the result is null. Using it directly in
     * a condition then throws NullPointerException.
     */
    public Boolean isUpToDate() {
        return mUpToDate;
    }

    public NWLocationChanges getChanges() {
        return mChanges;
    }

    public HashMap<String, HashMap<String, NWLoyaltyData>> getLoyaltyData() {
        return mLoyaltyData;
    }
}
