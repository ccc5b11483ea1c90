package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One subscription the user holds (keyed by sale id in subscriptionSales): its id, product,
 * home location, state, limits, past washes and the locations it is valid at.
 */
public class NWSubscriptionData {

    @SerializedName("subscriptionId")
    @Expose
    private String mSubscriptionId;

    @SerializedName("productId")
    @Expose
    private String mProductId;

    @SerializedName("locationId")
    @Expose
    private String mLocationId;

    @SerializedName("cancelled")
    @Expose
    private boolean mCancelled;

    /**
     * Epoch milliseconds of the next renewal, 0 when absent.
     */
    @SerializedName("renewDate")
    @Expose
    private long mRenewDate;

    @SerializedName("website")
    @Expose
    private String mWebsite;

    @SerializedName("frequency")
    @Expose
    private NWFrequency mFrequency;

    @SerializedName("history")
    @Expose
    private List<NWHistory> mHistory;

    @SerializedName("sharing")
    @Expose
    private NWLocationSharing mSharing;

    public String getSubscriptionId() {
        return mSubscriptionId;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getLocationId() {
        return mLocationId;
    }

    public boolean isCancelled() {
        return mCancelled;
    }

    public long getRenewDate() {
        return mRenewDate;
    }

    public String getWebsite() {
        return mWebsite;
    }

    public NWFrequency getFrequency() {
        return mFrequency;
    }

    public List<NWHistory> getHistory() {
        return mHistory;
    }

    /**
     * Never null: a missing sharing block reads as no locations.
     */
    public NWLocationSharing getSharing() {
        return mSharing == null ? new NWLocationSharing() : mSharing;
    }
}
