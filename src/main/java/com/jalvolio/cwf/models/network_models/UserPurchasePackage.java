/*
 * Purchase body filled through setters after the empty constructor: user id, user token, carwashid
 * and whether to use points, plus the default app key. Fields never set keep Java defaults, so
 * userid serializes as 0 and usepoints as false.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPurchasePackage {

    @SerializedName("userid")
    @Expose
    private int mUserId;
    @SerializedName("usertoken")
    @Expose
    private String mUserToken;
    @SerializedName("carwashid")
    @Expose
    private String mWashId;
    @SerializedName("usepoints")
    @Expose
    private boolean mPointsUse;

    public String getUserToken() {
        return mUserToken;
    }

    @SerializedName("appkey")
    @Expose
    private String mAppKey = "YOUR_APP_KEY";




    public UserPurchasePackage() {

    }

    public void setWashId(String washId) {
        mWashId = washId;
    }

    public void setUserToken(String userToken) {
        mUserToken = userToken;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public String getWashId() {
        return mWashId;
    }

    public void setPointsUse(boolean pointsUse) {
        mPointsUse = pointsUse;
    }


}
