package com.jalvolio.cwf.util;

import com.jalvolio.cwf.models.internal_models.DayEnum;
import com.jalvolio.cwf.models.internal_models.DayOfWeek;
import com.jalvolio.cwf.models.internal_models.ExpirationDateParams;
import com.jalvolio.cwf.util.validators.DatesValid;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date and time texts. Timestamps are epoch milliseconds; GMT offsets are seconds.
 */
public class DateConverter {
    private static final long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    public static String parseDateRenews(long timestamp) {
        return format(AppConstants.RENEW_DATE_OUTPUT_DATE_FORMAT, timestamp, TimeZone.getDefault());
    }

    public static String parseCancelDateRenews(long timestamp) {
        return format(AppConstants.CANCEL_DATE_OUTPUT_DATE_FORMAT, timestamp, TimeZone.getDefault());
    }

    /**
     * Short weekday name for a Calendar.DAY_OF_WEEK value (Sunday = 1).
     */
    public static String checkDayIsFirstSunday(int calendarDayOfWeek) {
        return weekday(calendarDayOfWeek, true);
    }

    /**
     * Full weekday name for a DayEnum day number (Calendar.DAY_OF_WEEK, Sunday = 1), for the
     * opening-hours list that starts on Monday.
     */
    public static String checkDayIsFirstMonday(int dayNumber) {
        return weekday(dayNumber, false);
    }

    /**
     * Whether a DayEnum day number (Calendar.DAY_OF_WEEK) is today.
     */
    public static boolean isCurrentDate(int dayNumber) {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == dayNumber;
    }

    /**
     * Today's entry of the opening hours, or an empty day (no hours known) when there is none.
     */
    public static DayOfWeek getCurrentDay(Map<DayEnum, DayOfWeek> days) {
        if (days != null) {
            for (DayOfWeek day : days.values()) {
                if (day != null && day.getDayEnum() != null && isCurrentDate(day.getDayEnum().getDayNumber())) {
                    return day;
                }
            }
        }
        return new DayOfWeek();
    }

    /**
     * 100 open, 101 closing within 30 minutes, 102 closed, 103 no hours known; the times are the
     * wash's local "HH:mm".
     */
    public static int getCurrentTime(String opens, String closes, long gmtOffset) {
        return DatesValid.checkWorkPeriod(opens, closes, System.currentTimeMillis(), gmtOffset);
    }

    /**
     * "<weekday>, <Month> dd, yyyy"; dayNames are the seven weekday names from Sunday on.
     */
    public static String parseTimeStamp(long timestamp, String[] dayNames) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        String day = dayNames != null && index < dayNames.length ? dayNames[index] : weekday(index + 1, false);
        return day + ", " + format("MMMM dd, yyyy", timestamp, TimeZone.getDefault());
    }

    /**
     * The expiry label (HTML) and its level: already expired, expiring within the hour or today
     * (critical), tomorrow (warning), or later (normal). Dates are read at the wash's offset, or
     * the device's when it is unknown.
     */
    public static ExpirationDateParams parseExpirationTimeStamp(long expiryMillis, Long gmtOffset,
                                                                String expiresOn, String expiresIn,
                                                                String expiresTomorrow, String expiresToday,
                                                                String alreadyExpired, String alreadyExpiredToday) {
        TimeZone zone = gmtOffset == null ? TimeZone.getDefault()
                : new SimpleTimeZone((int) TimeUnit.SECONDS.toMillis(gmtOffset), "wash");
        long now = System.currentTimeMillis();
        int days = dayIndex(expiryMillis, zone) - dayIndex(now, zone);
        String time = format(AppConstants.OUTPUT_TIME_FORMAT_FULL, expiryMillis, zone);
        String date = format(AppConstants.OUTPUT_DATE_FORMAT_FULL, expiryMillis, zone);
        if (expiryMillis <= now) {
            return days == 0
                    ? new ExpirationDateParams(alreadyExpiredToday + " <b>" + time + "</b>", ExpirationDateParams.EXPIRED)
                    : new ExpirationDateParams(alreadyExpired + " <b>" + date + "</b>", ExpirationDateParams.EXPIRED);
        }
        if (expiryMillis - now < HOUR_MILLIS) {
            long minutes = Math.max(1, TimeUnit.MILLISECONDS.toMinutes(expiryMillis - now));
            return new ExpirationDateParams(expiresIn + " <b>" + minutes + " min</b>", ExpirationDateParams.CRITICAL);
        }
        if (days == 0) {
            return new ExpirationDateParams(expiresToday + " <b>" + time + "</b>", ExpirationDateParams.CRITICAL);
        }
        if (days == 1) {
            return new ExpirationDateParams(expiresTomorrow + " <b>" + time + "</b>", ExpirationDateParams.WARNING);
        }
        return new ExpirationDateParams(expiresOn + " <b>" + date + "</b>", ExpirationDateParams.NORMAL);
    }

    private static String weekday(int calendarDayOfWeek, boolean shortName) {
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(Locale.ENGLISH);
        String[] names = shortName ? symbols.getShortWeekdays() : symbols.getWeekdays();
        return calendarDayOfWeek >= Calendar.SUNDAY && calendarDayOfWeek <= Calendar.SATURDAY ? names[calendarDayOfWeek] : "";
    }

    // Days since the epoch in the given zone.
    private static int dayIndex(long millis, TimeZone zone) {
        return (int) Math.floorDiv(millis + zone.getOffset(millis), TimeUnit.DAYS.toMillis(1));
    }

    private static String format(String pattern, long millis, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(zone);
        return format.format(millis);
    }
}
