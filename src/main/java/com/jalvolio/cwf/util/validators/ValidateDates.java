package com.jalvolio.cwf.util.validators;

import java.util.Calendar;

/**
 * Tells whether a past instant (epoch milliseconds) falls in the current day, week or month at a
 * place with the given GMT offset in seconds.
 */
public class ValidateDates {

    public static boolean isToday(Long timeStamp, long gmtOffset) {
        return isSince(timeStamp, gmtOffset, Calendar.DAY_OF_MONTH);
    }

    public static boolean isWeek(Long timeStamp, long gmtOffset) {
        return isSince(timeStamp, gmtOffset, Calendar.WEEK_OF_YEAR);
    }

    public static boolean isMonth(Long timeStamp, long gmtOffset) {
        return isSince(timeStamp, gmtOffset, Calendar.MONTH);
    }

    // True when the instant lies between the start of the current period and now.
    private static boolean isSince(Long timeStamp, long gmtOffset, int period) {
        if (timeStamp == null) {
            return false;
        }
        Calendar start = new TimeConverter(System.currentTimeMillis(), gmtOffset).getCalendar();
        long now = start.getTimeInMillis();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        if (period == Calendar.WEEK_OF_YEAR) {
            int daysBack = (start.get(Calendar.DAY_OF_WEEK) - start.getFirstDayOfWeek() + 7) % 7;
            start.add(Calendar.DAY_OF_MONTH, -daysBack);
        } else if (period == Calendar.MONTH) {
            start.set(Calendar.DAY_OF_MONTH, 1);
        }
        long then = new TimeConverter(timeStamp, gmtOffset).toMillisec();
        return then >= start.getTimeInMillis() && then <= now;
    }
}
