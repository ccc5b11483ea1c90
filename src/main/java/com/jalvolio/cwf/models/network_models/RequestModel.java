/*
 * Token-carrying request body. Callers create it empty and then set the token and access token,
 * while the key keeps its field default. A token never set stays null and is left out of the JSON
 * under default Gson settings.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestModel {
    @SerializedName("token")
    @Expose
    private String mToken;
    @SerializedName("accessToken")
    @Expose
    private String mAccessToken;
    @SerializedName("key")
    @Expose
    private String mAppKey = "YOUR_APP_KEY";

    public RequestModel() {

    }

    public void setToken(String token) {
        mToken = token;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }


}
