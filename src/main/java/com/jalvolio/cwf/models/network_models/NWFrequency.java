/*
 * Gson fills these fields by reflection, and callers reach them only through getters. A period
 * whose key is absent comes back as a null Period, while a present period with no qty reads as 0
 * and no unlimited reads as false. Callers must therefore null-check each Period before trusting
 * its quantity.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How often a plan can be used: unlimited, or a quantity per day, week and month (each may be
 * absent).
 */
public class NWFrequency {

    @SerializedName("unlimited")
    @Expose
    private boolean mUnlimited;

    @SerializedName("day")
    @Expose
    private Period mDay;

    @SerializedName("week")
    @Expose
    private Period mWeek;

    @SerializedName("month")
    @Expose
    private Period mMonth;

    public boolean getUnlimited() {
        return mUnlimited;
    }

    public Period getDay() {
        return mDay;
    }

    public Period getWeek() {
        return mWeek;
    }

    public Period getMonth() {
        return mMonth;
    }

    public static class Period {
        @SerializedName("unlimited")
        @Expose
        private boolean mUnlimited;

        @SerializedName("qty")
        @Expose
        private int mQty;

        public boolean getUnlimited() {
            return mUnlimited;
        }

        public int getQty() {
            return mQty;
        }
    }
}
