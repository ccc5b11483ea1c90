/*
 * Holds one car wash of a search list, filled by Gson from JSON or by the constructor, and passed
 * between Android components as a Parcelable. writeToParcel writes the nine fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. The two booleans are
 * stored as one byte each. The getters return the fields unchanged.
 */
package com.jalvolio.cwf.models.network_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One wash of the legacy search list: id, name, address, position and today's hours.
 */
public class WashListResponseBody implements Parcelable {

    @SerializedName("id")
    @Expose
    private String mId;

    @SerializedName("name")
    @Expose
    private String mName;

    @SerializedName("address1")
    @Expose
    private String mAddress1;

    @SerializedName("lat")
    @Expose
    private double mLat;

    @SerializedName("lng")
    @Expose
    private double mLng;

    /**
     * Opening and closing times stay the strings the JSON carries; nothing here parses them.
     */
    @SerializedName("open")
    @Expose
    private String mOpen;

    @SerializedName("close")
    @Expose
    private String mClose;

    @SerializedName("currentlyClosed")
    @Expose
    private boolean mCurrentlyClosed;

    @SerializedName("isAllTimeWorking")
    @Expose
    private boolean mIsAllTimeWorking;

    public WashListResponseBody(String id, String name, String address1, double lat, double lng, String open,
                                String close, boolean currentlyClosed, boolean isAllTimeWorking) {
        mId = id;
        mName = name;
        mAddress1 = address1;
        mLat = lat;
        mLng = lng;
        mOpen = open;
        mClose = close;
        mCurrentlyClosed = currentlyClosed;
        mIsAllTimeWorking = isAllTimeWorking;
    }

    /**
     * Must read each field in the exact order and type that writeToParcel writes it. A mismatch
     * would shift every later value, for example by reading a double where a string was written.
     */
    protected WashListResponseBody(Parcel in) {
        mId = in.readString();
        mName = in.readString();
        mAddress1 = in.readString();
        mLat = in.readDouble();
        mLng = in.readDouble();
        mOpen = in.readString();
        mClose = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        mCurrentlyClosed = in.readByte() != 0;
        mIsAllTimeWorking = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR field to rebuild single instances and arrays from a Parcel,
     * so the field must keep the name CREATOR.
     */
    public static final Creator<WashListResponseBody> CREATOR = new Creator<WashListResponseBody>() {
        @Override
        public WashListResponseBody createFromParcel(Parcel in) {
            return new WashListResponseBody(in);
        }

        @Override
        public WashListResponseBody[] newArray(int size) {
            return new WashListResponseBody[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeString(mAddress1);
        dest.writeDouble(mLat);
        dest.writeDouble(mLng);
        dest.writeString(mOpen);
        dest.writeString(mClose);
        // Each boolean goes out as one byte, true as 1 and false as 0, to match the readByte() !=
        // 0 on the read side.
        dest.writeByte((byte) (mCurrentlyClosed ? 1 : 0));
        dest.writeByte((byte) (mIsAllTimeWorking ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings, doubles and bytes, with no file
        // descriptors.
        return 0;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getAddress1() {
        return mAddress1;
    }

    public double getLat() {
        return mLat;
    }

    public double getLng() {
        return mLng;
    }

    public String getOpen() {
        return mOpen;
    }

    public String getClose() {
        return mClose;
    }

    public boolean getCurrentlyClosed() {
        return mCurrentlyClosed;
    }

    public boolean getIsAllTimeWorking() {
        return mIsAllTimeWorking;
    }
}
