package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plan: everything a single-wash sale has, plus how often it can be used and which period the
 * app shows the limit for ("day", "week" or "month"; may be absent).
 */
public class NWSubscriptionSales extends NWDirectSales {

    @SerializedName("frequency")
    @Expose
    private NWFrequency mFrequency;

    @SerializedName("appLimitDisplay")
    @Expose
    private String mAppLimitDisplay;

    public NWFrequency getFrequency() {
        return mFrequency;
    }

    public String getAppLimitDisplay() {
        return mAppLimitDisplay;
    }
}
