package com.jalvolio.cwf.util.refresh_token;

/**
 * Token storage and forced-login hook used by CustomInterceptor while refreshing a session.
 */
public interface SetRefreshState {
    void setSessionToken(String newToken);
    void setAccessToken(String accessToken);
    void startLoginActivity();
    String getAccessToken();
    String getUserEmail();
    String getRefreshToken();
    String getDeviceId();

    /**
     * The stored back-end base URL (Prefs preview URL), ending in "/".
     */
    String getBaseUrl();

    /**
     * The stored weather service base URL, ending in "/".
     */
    String getWeatherUrl();
}
