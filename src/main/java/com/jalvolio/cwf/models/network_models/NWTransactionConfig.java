package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The service fees of a location: the car wash club fee (cwc) and the digital fee; either may be
 * absent.
 */
public class NWTransactionConfig {

    @SerializedName("cwc")
    @Expose
    private NWCwc mCwc;

    @SerializedName("digital")
    @Expose
    private NWDigital mDigital;

    public NWCwc getNWCwc() {
        return mCwc;
    }

    public NWDigital getDigital() {
        return mDigital;
    }
}
