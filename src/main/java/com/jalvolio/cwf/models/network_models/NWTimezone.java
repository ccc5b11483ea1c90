/*
 * Gson model for a location's time zone: country code and name, zone name and offset from GMT.
 * Each field is read from the JSON key in its annotation.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Time zone of a location; gmtOffset is in seconds.
 */
public class NWTimezone {

    @SerializedName("countryCode")
    @Expose
    private String mCountryCode;

    /**
     * A primitive long, so a missing gmtOffset reads as 0, the same value a zone at GMT would
     * have.
     */
    @SerializedName("gmtOffset")
    @Expose
    private long mGmtOffset;

    @SerializedName("countryName")
    @Expose
    private String mCountryName;

    @SerializedName("zoneName")
    @Expose
    private String mZoneName;

    public String getCountryCode() {
        return mCountryCode;
    }

    public long getGmtOffset() {
        return mGmtOffset;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public String getZoneName() {
        return mZoneName;
    }
}
