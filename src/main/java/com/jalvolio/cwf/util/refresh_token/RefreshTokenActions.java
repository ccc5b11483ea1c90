/*
 * Backs SetRefreshState with Prefs, so the network layer can read and replace tokens, the user
 * email, the device id and the service URLs without knowing how they are stored.
 * startLoginActivity is the log-out path: it stops the location service, blanks the session,
 * access and refresh tokens, and resets navigation before it opens the email login screen.
 */
package com.jalvolio.cwf.util.refresh_token;

import android.content.Context;
import android.content.Intent;

import com.jalvolio.cwf.services.LocationNotificationService;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.activities.LogInEmailActivity;
import com.jalvolio.cwf.util.handlers.TabStateHandler;

public class RefreshTokenActions implements SetRefreshState {

    private final Prefs mPrefs;
    private final Context mContext;

    public RefreshTokenActions(Prefs prefs, Context context) {
        mPrefs = prefs;
        mContext = context;
    }

    @Override
    public void setSessionToken(String newToken) {
        mPrefs.setSessionToken(newToken);
    }

    @Override
    public void setAccessToken(String accessToken) {
        mPrefs.setAccessToken(accessToken);
    }

    @Override
    public void startLoginActivity() {
        // The order matters: the service is stopped and the tokens are blanked before the login
        // screen opens. The saved screen and the tab are reset so that later navigation starts
        // from the account screen state and the wash tab.
        stopService();
        mPrefs.setSessionToken("");
        mPrefs.setAccessToken("");
        mPrefs.setRefreshToken("");
        mPrefs.setPreviousController("MyAccountFragment");
        TabStateHandler.resetLastTab();
        LogInEmailActivity.start(mContext, true);
    }

    @Override
    public String getAccessToken() {
        return mPrefs.getAccessToken();
    }

    @Override
    public String getUserEmail() {
        return mPrefs.getUserEmail();
    }

    @Override
    public String getRefreshToken() {
        return mPrefs.getRefreshToken();
    }

    @Override
    public String getDeviceId() {
        // The device id is the stored ads id.
        return mPrefs.getAdsId();
    }

    @Override
    public String getBaseUrl() {
        return withSlash(mPrefs.getPreviewUrl());
    }

    @Override
    public String getWeatherUrl() {
        return withSlash(mPrefs.getWeatherUrl());
    }

    /**
     * Adds a slash only when one is missing, so "base" becomes "base/" and "base/" stays as it is.
     * A null url throws NullPointerException.
     */
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    private void stopService() {
        Intent intent = new Intent(mContext, LocationNotificationService.class);
        mContext.stopService(intent);
    }
}
