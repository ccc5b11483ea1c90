/*
 * Minimal user request body of userid, usertoken and appkey, all written through setters. setKey
 * can replace the default app key before serialization.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortRequestModel {

    @SerializedName("userid")
    @Expose
    private int mUserId;
    @SerializedName("usertoken")
    @Expose
    private String mUserToken;
    @SerializedName("appkey")
    @Expose
    private String mKey = "YOUR_APP_KEY";

    public void setUserToken(String userToken) {
        mUserToken = userToken;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }
}
