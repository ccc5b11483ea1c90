/*
 * Gson model that pairs a user id with that user's data block, read from the userId and data keys.
 * Both getters return the parsed values unchanged.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user part of a card add/delete answer.
 */
public class NWUserData {

    @SerializedName("userId")
    @Expose
    private String mUserId;

    @SerializedName("data")
    @Expose
    private NWUserInfoData mData;

    public String getUserId() {
        return mUserId;
    }

    public NWUserInfoData getData() {
        return mData;
    }
}
