package com.jalvolio.cwf.models.internal_models;

import java.util.Calendar;

/**
 * A day of the hours-of-operation JSON. The wire key is the lower-case English day name
 * ("monday"); dayNumber is the java.util.Calendar DAY_OF_WEEK value (Sunday = 1).
 */
public enum DayEnum {
    MONDAY("monday", Calendar.MONDAY),
    TUESDAY("tuesday", Calendar.TUESDAY),
    WEDNESDAY("wednesday", Calendar.WEDNESDAY),
    THURSDAY("thursday", Calendar.THURSDAY),
    FRIDAY("friday", Calendar.FRIDAY),
    SATURDAY("saturday", Calendar.SATURDAY),
    SUNDAY("sunday", Calendar.SUNDAY);

    private final String mDayOfWeek;
    private final int mDayNumber;

    DayEnum(String dayOfWeek, int dayNumber) {
        mDayOfWeek = dayOfWeek;
        mDayNumber = dayNumber;
    }

    public String dayOfWeek() {
        return mDayOfWeek;
    }

    public int getDayNumber() {
        return mDayNumber;
    }

    /**
     * Case-insensitive; null for an unknown key.
     */
    public static DayEnum getValue(String key) {
        for (DayEnum day : values()) {
            if (day.mDayOfWeek.equalsIgnoreCase(key)) {
                return day;
            }
        }
        return null;
    }
}
