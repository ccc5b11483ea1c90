package com.jalvolio.cwf.util.custom_exceptions;

import com.jalvolio.cwf.util.AppConstants;

/**
 * Classifies the back end's error messages for CustomInterceptor. A null message matches nothing.
 */
public class TokenExceptionChecker {

    private TokenExceptionChecker() {
    }

    /**
     * True when the access token is expired or not accepted, so it should be refreshed and the
     * request replayed.
     */
    public static boolean checkNoAthorizesException(String message) {
        return AppConstants.NO_AUTHORIZE_EXCEPTION_FIRST.equals(message)
                || AppConstants.NO_AUTHORIZE_EXCEPTION_SECOND.equals(message)
                || AppConstants.NO_AUTHORIZE_EXCEPTION_THIRD.equals(message);
    }

    /**
     * True when the refresh token itself is dead, so the user has to log in again.
     */
    public static boolean checkLogOutException(String message) {
        return AppConstants.REFRESH_TOKEN_LOGOUT_FIRST.equals(message)
                || AppConstants.REFRESH_TOKEN_LOGOUT_SECOND.equals(message);
    }
}
