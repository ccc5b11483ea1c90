/*
 * An empty Parcelable that holds no state. The Parcel constructor reads nothing and writeToParcel
 * writes nothing, so every instance CREATOR yields is alike. Adding a field later means adding
 * matching write and read calls in the same order.
 */
package com.jalvolio.cwf.models.internal_models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One opening-hours entry of a legacy subscription; it carries no fields that anything reads.
 */
public class WashDetailsWorksTimesInternal implements Parcelable {

    public WashDetailsWorksTimesInternal() {
    }

    protected WashDetailsWorksTimesInternal(Parcel in) {
    }

    public static final Creator<WashDetailsWorksTimesInternal> CREATOR = new Creator<WashDetailsWorksTimesInternal>() {
        @Override
        public WashDetailsWorksTimesInternal createFromParcel(Parcel in) {
            return new WashDetailsWorksTimesInternal(in);
        }

        @Override
        public WashDetailsWorksTimesInternal[] newArray(int size) {
            return new WashDetailsWorksTimesInternal[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
