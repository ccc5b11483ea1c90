package com.jalvolio.cwf.util.validators;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Shifts an instant so that, read in the device's default time zone, it shows the wall-clock time
 * at a place with the given GMT offset in seconds.
 */
public class TimeConverter {
    private final long mTimestamp;
    private final long mOffset;

    public TimeConverter(long timestamp, long offset) {
        mTimestamp = timestamp;
        mOffset = offset;
    }

    public long toMillisec() {
        return mTimestamp + mOffset * 1000L - TimeZone.getDefault().getOffset(mTimestamp);
    }

    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(toMillisec());
        return calendar;
    }
}
