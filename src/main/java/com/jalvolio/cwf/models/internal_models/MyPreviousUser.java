package com.jalvolio.cwf.models.internal_models;

/**
 * The login result: a new user goes to payment setup, others to the main screen.
 */
public class MyPreviousUser {

    private final boolean mIsNewUser;
    private final String mUserId;

    public MyPreviousUser(boolean isNewUser, String userId) {
        mIsNewUser = isNewUser;
        mUserId = userId;
    }

    public boolean isNewUser() {
        return mIsNewUser;
    }

    public String getUserId() {
        return mUserId;
    }
}
