/*
 * Holds one day's opening hours and carries them between Android components as a Parcelable.
 * Values come from the boxed constructor or the setters, writeToParcel flattens them, and the
 * Parcel constructor rebuilds them, reading fields in exactly the order they were written.
 */
package com.jalvolio.cwf.models.internal_models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Opening hours of one day, from the "hours" object of a location.
 */
public class DayOfWeek implements Parcelable {

    private boolean mIs24h;
    private String mOpens;
    private boolean mIsClosed;
    private String mDay;
    private String mCloses;
    private String mProp;
    private DayEnum mDayEnum;

    public DayOfWeek() {
    }

    /**
     * Null Boolean arguments count as false, so a day missing "is24h" or "isClosed" is treated as
     * neither all-day nor closed.
     */
    public DayOfWeek(Boolean is24h, String opens, Boolean isClosed, String day, String closes, String prop, DayEnum dayEnum) {
        mIs24h = is24h != null && is24h;
        mOpens = opens;
        mIsClosed = isClosed != null && isClosed;
        mDay = day;
        mCloses = closes;
        mProp = prop;
        mDayEnum = dayEnum;
    }

    protected DayOfWeek(Parcel in) {
        // Fields are read in write order: is24h byte, opens, isClosed byte, day, closes, prop,
        // then the enum name. Adding a field means changing both methods at the same position.
        mIs24h = in.readByte() != 0;
        mOpens = in.readString();
        mIsClosed = in.readByte() != 0;
        mDay = in.readString();
        mCloses = in.readString();
        mProp = in.readString();
        String dayEnum = in.readString();
        // The enum travels as its name(). A null name restores null, and any other string must
        // match a DayEnum constant or valueOf throws IllegalArgumentException.
        mDayEnum = dayEnum == null ? null : DayEnum.valueOf(dayEnum);
    }

    public static final Creator<DayOfWeek> CREATOR = new Creator<DayOfWeek>() {
        @Override
        public DayOfWeek createFromParcel(Parcel in) {
            return new DayOfWeek(in);
        }

        @Override
        public DayOfWeek[] newArray(int size) {
            return new DayOfWeek[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mIs24h ? 1 : 0));
        dest.writeString(mOpens);
        dest.writeByte((byte) (mIsClosed ? 1 : 0));
        dest.writeString(mDay);
        dest.writeString(mCloses);
        dest.writeString(mProp);
        dest.writeString(mDayEnum == null ? null : mDayEnum.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getIsClosed() {
        return mIsClosed;
    }

    public void setIsClosed(boolean isClosed) {
        mIsClosed = isClosed;
    }

    public boolean getIs24h() {
        return mIs24h;
    }

    public void setIs24h(boolean is24h) {
        mIs24h = is24h;
    }

    public String getOpens() {
        return mOpens;
    }

    public void setOpens(String opens) {
        mOpens = opens;
    }

    public String getCloses() {
        return mCloses;
    }

    public void setCloses(String closes) {
        mCloses = closes;
    }

    public DayEnum getDayEnum() {
        return mDayEnum;
    }
}
