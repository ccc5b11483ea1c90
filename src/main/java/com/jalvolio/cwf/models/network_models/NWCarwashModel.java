/*
 * Gson maps one location record into this class and its nested LocationInfo, which points on to
 * NWTimezone, NWDetails and Coords. Fields are private and reached only through getters, so the
 * object is filled by reflection and has no setters. Expose on every field keeps all of them when
 * Gson is set to exclude unannotated fields. String and object fields stay null when their keys
 * are missing, so callers must null-check getNWCarWashData and each of its parts.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * One car wash location of the sandbox. It is also stored whole as JSON (LocationData) and
 * parsed back, so every field must survive a Gson round trip.
 */
public class NWCarwashModel {

    @SerializedName("locationId")
    @Expose
    private String mLocationId;

    /**
     * A missing enabled key reads as false, so an absent flag looks the same as a disabled site.
     */
    @SerializedName("enabled")
    @Expose
    private boolean mEnabled;

    /**
     * A missing timeStamp reads as 0.
     */
    @SerializedName("timeStamp")
    @Expose
    private long mTimeStamp;

    /**
     * The lat and lng values default to 0.0 when absent, which is a real coordinate rather than a
     * null marker, so a missing position cannot be told apart from one at 0, 0.
     */
    @SerializedName("lat")
    @Expose
    private double mLat;

    @SerializedName("lng")
    @Expose
    private double mLng;

    /**
     * The JSON key data maps to LocationInfo; its getter is getNWCarWashData, not getData.
     */
    @SerializedName("data")
    @Expose
    private LocationInfo mData;

    public String getLocationId() {
        return mLocationId;
    }

    public boolean getEnabled() {
        return mEnabled;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public double getLat() {
        return mLat;
    }

    public double getLng() {
        return mLng;
    }

    public LocationInfo getNWCarWashData() {
        return mData;
    }

    /**
     * Name, address, contact, time zone, opening hours ("hours": one object per day name plus an
     * "order" array), the sales offered (details) and the site's proximity area (coords).
     */
    public static class LocationInfo {
        @SerializedName("name")
        @Expose
        private String mName;

        @SerializedName("address")
        @Expose
        private String mAddress;

        @SerializedName("country")
        @Expose
        private String mCountry;

        @SerializedName("city")
        @Expose
        private String mCity;

        @SerializedName("prov")
        @Expose
        private String mProv;

        @SerializedName("postalCode")
        @Expose
        private String mPostalCode;

        @SerializedName("servicePhone")
        @Expose
        private String mServicePhone;

        @SerializedName("website")
        @Expose
        private String mWebsite;

        @SerializedName("timezone")
        @Expose
        private NWTimezone mTimezone;

        /**
         * The hours are kept as an untyped map. Gson fills Object values with its own generic
         * types (nested maps, lists, strings, and numbers as Double), so readers must cast each
         * entry.
         */
        @SerializedName("hours")
        @Expose
        private HashMap<String, Object> mHours;

        @SerializedName("details")
        @Expose
        private NWDetails mDetails;

        @SerializedName("coords")
        @Expose
        private Coords mCoords;

        public String getName() {
            return mName;
        }

        public String getAddress() {
            return mAddress;
        }

        public String getCountry() {
            return mCountry;
        }

        public String getCity() {
            return mCity;
        }

        public String getProv() {
            return mProv;
        }

        public String getPostalCode() {
            return mPostalCode;
        }

        public String getServicePhone() {
            return mServicePhone;
        }

        public String getWebsite() {
            return mWebsite;
        }

        public NWTimezone getTimezone() {
            return mTimezone;
        }

        /**
         * Returns the stored map itself, so a caller's changes are seen by every other holder of
         * this object and survive the JSON round trip.
         */
        public HashMap<String, Object> getHours() {
            return mHours;
        }

        public NWDetails getDetails() {
            return mDetails;
        }

        public Coords getCoords() {
            return mCoords;
        }
    }

    /**
     * Centre of the site's proximity area and its radius, all as strings; unit is the radius
     * unit ("m" or "ft").
     */
    public static class Coords {
        @SerializedName("proxLat")
        @Expose
        private String mProxLat;

        @SerializedName("proxLng")
        @Expose
        private String mProxLng;

        /**
         * The radius is a string, like the centre coordinates, so it must be parsed into a number
         * before any distance math, and null or non-numeric text cannot be parsed.
         */
        @SerializedName("radius")
        @Expose
        private String mRadius;

        @SerializedName("unit")
        @Expose
        private String mUnit;

        public String getProxLat() {
            return mProxLat;
        }

        public String getProxLng() {
            return mProxLng;
        }

        public String getRadius() {
            return mRadius;
        }

        public String getUnit() {
            return mUnit;
        }
    }
}
