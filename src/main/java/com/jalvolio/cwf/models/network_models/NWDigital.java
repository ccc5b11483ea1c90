package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The digital service fee: who pays it (target, see TargetEnum), whether it is part of the shown price, and its value
 * for single washes and for plans.
 */
public class NWDigital {

    @SerializedName("target")
    @Expose
    private String mTarget;

    @SerializedName("includeInPrice")
    @Expose
    private boolean mIncludeInPrice;

    @SerializedName("directSaleValue")
    @Expose
    private double mDirectSaleValue;

    @SerializedName("subscriptionSaleValue")
    @Expose
    private double mSubscriptionSaleValue;

    /**
     * Never null: a missing target reads as "".
     */
    public String getTarget() {
        return mTarget == null ? "" : mTarget;
    }

    public boolean isIncludeInPrice() {
        return mIncludeInPrice;
    }

    public double getDirectSaleValue() {
        return mDirectSaleValue;
    }

    public double getSubscriptionSaleValue() {
        return mSubscriptionSaleValue;
    }
}
