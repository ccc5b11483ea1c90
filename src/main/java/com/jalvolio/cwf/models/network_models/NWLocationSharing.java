package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The location ids a subscription can be used at.
 */
public class NWLocationSharing {

    @SerializedName("snapShots")
    @Expose
    private List<String> mSnapShots;

    /**
     * Never null: a missing list reads as empty.
     */
    public List<String> getSnapShots() {
        return mSnapShots == null ? new ArrayList<>() : mSnapShots;
    }
}
