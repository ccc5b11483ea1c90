package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * What a location sells: single washes (directSales) and plans (subscriptionSales), both keyed
 * by sale id, and the service fees (transactionConfig, may be absent).
 */
public class NWDetails {

    @SerializedName("directSales")
    @Expose
    private HashMap<String, NWDirectSales> mDirectSales;

    @SerializedName("subscriptionSales")
    @Expose
    private HashMap<String, NWSubscriptionSales> mSubscriptionSales;

    @SerializedName("transactionConfig")
    @Expose
    private NWTransactionConfig mTransactionConfig;

    public HashMap<String, NWDirectSales> getDirectSales() {
        return mDirectSales;
    }

    public HashMap<String, NWSubscriptionSales> getSubscriptionSales() {
        return mSubscriptionSales;
    }

    public NWTransactionConfig getTransactionConfig() {
        return mTransactionConfig;
    }
}
