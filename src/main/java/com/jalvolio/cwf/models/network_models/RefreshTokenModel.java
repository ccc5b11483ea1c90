/*
 * Body for a token refresh call. The constructor sets the username, refresh token and device id,
 * which Gson writes under the matching keys; the class has no getters.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenModel {

    @SerializedName("username")
    private String mUserName;

    @SerializedName("refreshToken")
    private String mRefreshToken;

    @SerializedName("deviceId")
    private String mDeviceId;

    public RefreshTokenModel(String userName, String refreshToken, String deviceId) {
        mUserName = userName;
        mRefreshToken = refreshToken;
        mDeviceId = deviceId;
    }


}
