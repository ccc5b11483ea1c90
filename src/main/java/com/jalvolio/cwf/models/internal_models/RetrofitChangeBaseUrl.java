package com.jalvolio.cwf.models.internal_models;

import com.jalvolio.cwf.util.api_interfaces.Api;

import retrofit2.Retrofit;

/**
 * Holds the main Retrofit and with it the current base URL of the back end. setBaseUrl rebuilds
 * the Retrofit on the new base (same client and converters), so every Api taken from getApi()
 * afterwards sends its calls there.
 */
public class RetrofitChangeBaseUrl {

    private Retrofit mRetrofit;
    private Api mApi;

    public RetrofitChangeBaseUrl(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    public synchronized Api getApi() {
        if (mApi == null) {
            mApi = mRetrofit.create(Api.class);
        }
        return mApi;
    }

    public synchronized String getBaseUrl() {
        return mRetrofit.baseUrl().toString();
    }

    /**
     * Retrofit needs a base ending in "/", so one is added when missing.
     */
    public synchronized void setBaseUrl(String baseUrl) {
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        if (!url.equals(getBaseUrl())) {
            mRetrofit = mRetrofit.newBuilder().baseUrl(url).build();
            mApi = null;
        }
    }
}
