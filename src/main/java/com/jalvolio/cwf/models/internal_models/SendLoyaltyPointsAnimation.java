/*
 * Parcelable carrier of loyalty-point figures and labels: user points, a minimum, minus points,
 * two flags, a wash name, and prefix and suffix strings. An instance is built either empty and
 * then filled by setters, or rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor must keep the same order: int, int, byte, int, byte, then three strings. That order
 * places mMinusPoints between the two boolean bytes rather than following declaration order.
 */
package com.jalvolio.cwf.models.internal_models;

import android.os.Parcel;
import android.os.Parcelable;

public class SendLoyaltyPointsAnimation implements Parcelable {

    private int mUserPoints;
    private int mMinimumPoints;
    private int mMinusPoints;
    private boolean mCalculatePoints;
    private boolean mPlusPoints;
    private String mWashName;


    private String prefix;

    private String suffix;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reading mMinusPoints before the
     * mCalculatePoints byte, for example, would misread it and shift every later value.
     */
    protected SendLoyaltyPointsAnimation(Parcel in) {
        mUserPoints = in.readInt();
        mMinimumPoints = in.readInt();
        // Booleans travel as one byte, written as 1 for true and 0 for false. On reading, any
        // nonzero byte counts as true.
        mCalculatePoints = in.readByte() != 0;
        mMinusPoints = in.readInt();
        mPlusPoints = in.readByte() != 0;
        mWashName = in.readString();
        prefix = in.readString();
        suffix = in.readString();

    }

    /**
     * Parcel uses this to rebuild instances. createFromParcel delegates to the protected
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<SendLoyaltyPointsAnimation> CREATOR = new Creator<SendLoyaltyPointsAnimation>() {
        @Override
        public SendLoyaltyPointsAnimation createFromParcel(Parcel in) {
            return new SendLoyaltyPointsAnimation(in);
        }

        @Override
        public SendLoyaltyPointsAnimation[] newArray(int size) {
            return new SendLoyaltyPointsAnimation[size];
        }
    };

    /**
     * Leaves every int at 0, both flags false, and the wash name, prefix and suffix null until the
     * setters run.
     */
    public SendLoyaltyPointsAnimation(){}

    public boolean isPlusPoints() {
        return mPlusPoints;
    }

    public void setPlusPoints(boolean mPlusPoints) {
        this.mPlusPoints = mPlusPoints;
    }

    public boolean isCalculatePoints() {
        return mCalculatePoints;
    }

    /**
     * Returns the same field as isCalculatePoints.
     */
    public boolean getCalculatePoints() {
        return mCalculatePoints;
    }

    public void setCalculatePoints(boolean mCalculatePoints) {
        this.mCalculatePoints = mCalculatePoints;
    }

    public int getUserPoints() {
        return mUserPoints;
    }

    public void setUserPoints(int mUserPoints) {
        this.mUserPoints = mUserPoints;
    }

    public int getMinimumPoints() {
        return mMinimumPoints;
    }

    public void setMinimumPoints(int mMinimumPoints) {
        this.mMinimumPoints = mMinimumPoints;
    }

    public int getMinusPoints() {
        return mMinusPoints;
    }

    public void setMinusPoints(int mMinusPoints) {
        this.mMinusPoints = mMinusPoints;
    }

    public String getWashName() {
        return mWashName;
    }

    public void setWashName(String mWashName) {
        this.mWashName = mWashName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mUserPoints);
        dest.writeInt(mMinimumPoints);
        dest.writeByte((byte) (mCalculatePoints ? 1 : 0));
        dest.writeInt(mMinusPoints);
        dest.writeByte((byte) (mPlusPoints ? 1 : 0));
        // writeString accepts null, so a null wash name, prefix or suffix comes back as null after
        // the round trip.
        dest.writeString(mWashName);
        dest.writeString(prefix);
        dest.writeString(suffix);
    }
}
