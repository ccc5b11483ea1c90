package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved card as the back end shows it: only its mask.
 */
public class NWCard {

    @SerializedName("maskNumber")
    @Expose
    private String mMaskNumber;

    public String getMaskNumber() {
        return mMaskNumber;
    }
}
