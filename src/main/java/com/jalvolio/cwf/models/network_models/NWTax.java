package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One tax of a sale: its amount and its rate (a fraction, 0.05 for 5%).
 */
public class NWTax {

    @SerializedName("amount")
    @Expose
    private double mAmount;

    @SerializedName("rate")
    @Expose
    private Double mRate;

    public double getAmount() {
        return mAmount;
    }

    /**
     * Never null: a missing rate reads as 0.
     */
    public Double getRate() {
        return mRate == null ? 0d : mRate;
    }
}
