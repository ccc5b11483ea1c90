/*
 * Login request body. The constructor turns the entered login and password into trimmed strings
 * and stores the device id unchanged. Gson writes them under the email, password and deviceId
 * keys.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogInRequestBody {

    @Expose
    @SerializedName("email")
    private String mUserEmail;

    @SerializedName("deviceId")
    private String mDeviceId;


    public String getPassword() {
        return mPassword;
    }

    @Expose
    @SerializedName("password")
    private String mPassword;

    @Expose
    @SerializedName("username")
    private String mUserName;


    public LogInRequestBody(CharSequence login,
                            CharSequence password,
                            String deviceId) {
        // Trimming removes leading and trailing whitespace, so " abc " is stored as "abc". A null
        // login or password throws NullPointerException here.
        mUserEmail = login.toString().trim();
        mPassword = password.toString().trim();
        mDeviceId = deviceId;
    }

    public String getUserEmail() {
        return mUserEmail;
    }
}
