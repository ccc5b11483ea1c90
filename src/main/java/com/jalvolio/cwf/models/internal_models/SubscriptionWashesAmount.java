package com.jalvolio.cwf.models.internal_models;

/**
 * Washes allowed per day, week and month; -1 means unlimited for that period, and unlimited is 1
 * or -1.
 */
public class SubscriptionWashesAmount {

    private final int mDay;
    private final int mWeek;
    private final int mMonth;
    private final int mUnlimited;

    public SubscriptionWashesAmount(int day, int week, int month, int unlimited) {
        mDay = day;
        mWeek = week;
        mMonth = month;
        mUnlimited = unlimited;
    }
}
