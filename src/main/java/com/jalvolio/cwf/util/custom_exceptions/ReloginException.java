package com.jalvolio.cwf.util.custom_exceptions;

/**
 * Login answered with an auth challenge (ChallengeName and Session) instead of tokens; the
 * challenge has to be completed for this email first.
 */
public class ReloginException extends Exception {
    private final String mChallengeName;
    private final String mSession;
    private final String mEmail;

    public ReloginException(String challengeName, String session, String email) {
        super(challengeName);
        mChallengeName = challengeName;
        mSession = session;
        mEmail = email;
    }

    public String getChallengeName() {
        return mChallengeName;
    }

    public String getSession() {
        return mSession;
    }

    public String getEmail() {
        return mEmail;
    }
}
