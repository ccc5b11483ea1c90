/*
 * Request body that Gson writes as JSON under the keys appkey, userid and usertoken. The caller
 * sets the user id and token through setters, and the app key keeps the value its field starts
 * with.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailRequest {
    @SerializedName("appkey")
    @Expose
    private String mAppKey = "YOUR_APP_KEY";
    @SerializedName("userid")
    @Expose
    private int mUserId;
    @SerializedName("usertoken")
    @Expose
    private String mUserToken;

    public String getUserToken() {
        return mUserToken;
    }

    public void setUserToken(String userToken) {
        mUserToken = userToken;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }


}
