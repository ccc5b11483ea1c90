/*
 * Request body made of a user id, user token, pinpadid and app key. Callers fill the first three
 * through setters, and the app key keeps its field default.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendQRBody {
    @Expose
    @SerializedName("userid")
    private int mUserId;

    @SerializedName("usertoken")
    private String mUserToken;

    @Expose
    @SerializedName("pinpadid")
    private String mPinpade;

    @Expose
    @SerializedName("appkey")
    private String mAppKey = "YOUR_APP_KEY";

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setUserToken(String userToken) {
        mUserToken = userToken;
    }

    public void setPinpade(String pinpade) {
        mPinpade = pinpade;
    }
}
