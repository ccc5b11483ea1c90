package com.jalvolio.cwf.util;

import android.text.TextUtils;

import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;

import okhttp3.OkHttpClient;

/**
 * Points the shared Api at another server.
 */
public class ApiHolder {

    /**
     * The holder rebuilds its Retrofit for baseUrl on the same shared client, so every Api the
     * presenters take from it afterwards calls there. An empty url keeps the current server.
     */
    public static void setBaseUrl(String baseUrl, OkHttpClient client, RetrofitChangeBaseUrl changer) {
        if (TextUtils.isEmpty(baseUrl) || changer == null) {
            return;
        }
        changer.setBaseUrl(baseUrl);
    }
}
