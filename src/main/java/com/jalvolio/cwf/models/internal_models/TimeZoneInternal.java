/*
 * Holds a location's time-zone data, made up of country code and name, zone name and an offset, as
 * an immutable Parcelable. The Parcel constructor, reached through CREATOR, reads a string, a long
 * and two strings in exactly the order writeToParcel writes them, so any field change must be
 * mirrored in both methods. Getters return the stored values unchanged, and any string may be
 * null.
 */
package com.jalvolio.cwf.models.internal_models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Time zone of a location; gmtOffset is in seconds.
 */
public class TimeZoneInternal implements Parcelable {

    private final String mCountryCode;
    /**
     * This is kept as a long to match writeLong and readLong; switching it to an int would change
     * the Parcel layout for every later field.
     */
    private final long mGmtOffset;
    private final String mCountryName;
    private final String mZoneName;

    public TimeZoneInternal(String countryCode, long gmtOffset, String countryName, String zoneName) {
        mCountryCode = countryCode;
        mGmtOffset = gmtOffset;
        mCountryName = countryName;
        mZoneName = zoneName;
    }

    protected TimeZoneInternal(Parcel in) {
        mCountryCode = in.readString();
        mGmtOffset = in.readLong();
        mCountryName = in.readString();
        mZoneName = in.readString();
    }

    public static final Creator<TimeZoneInternal> CREATOR = new Creator<TimeZoneInternal>() {
        @Override
        public TimeZoneInternal createFromParcel(Parcel in) {
            return new TimeZoneInternal(in);
        }

        @Override
        public TimeZoneInternal[] newArray(int size) {
            return new TimeZoneInternal[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCountryCode);
        dest.writeLong(mGmtOffset);
        dest.writeString(mCountryName);
        dest.writeString(mZoneName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
