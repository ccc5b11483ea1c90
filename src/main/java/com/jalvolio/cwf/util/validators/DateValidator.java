/*
 * Decides whether a moment, given as a timestamp plus an offset and turned into a Calendar by
 * TimeConverter, falls inside a daily working period written as two "HH:mm" strings, and reports
 * the result as a status code. The start and finish are parsed into hour-minute pairs, placed onto
 * the user's current day, and shifted by a day when the period crosses midnight. The comparisons
 * then decide between open, closing soon and closed.
 */
package com.jalvolio.cwf.util.validators;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@Deprecated
public class DateValidator {
    @NonNull
    private static final String TAG = DateValidator.class.getSimpleName();
    @NonNull
    private static final String TIME_PATTERN = "HH:mm";

    private static final int DAY_BEFORE = -1;
    private static final int ONE_DAY = 1;
    /**
     * Applied to the finish after it has already been moved back by EXCLUSIVE_MINUTE. Because
     * every bound keeps the seconds of the current time, the comparisons work per minute: with
     * finish 22:00 the result is 102 from 22:00, 101 from 21:30 to 21:59 and 100 before that.
     */
    private static final int EXCLUSIVE_COMING_SOON_LIMIT_MINUTES = -30;
    private static final int EXCLUSIVE_MINUTE = -1;


    /**
     * If parsing fails, the stack trace is printed and the calendar keeps the current time, so the
     * pair becomes the device's current hour and minute instead of an error. The pair holds boxed
     * Integers, which the later (int) casts rely on.
     */
    private static Pair convertToPairHourMinutes(@NonNull final String time) {
        Calendar calendar = GregorianCalendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(TIME_PATTERN, Locale.ENGLISH).parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Pair<>(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    private static Calendar userCurrentTime(final long timestamp, final long offset) {
        TimeConverter helper = new TimeConverter(timestamp, offset);
        return helper.getCalendar();
    }

    private static long diffCalendar(Date dateP, Date dateC, TimeUnit timeUnit) {
        long diff = dateP.getTime() - dateC.getTime();
        return timeUnit.convert(diff, TimeUnit.MILLISECONDS);
    }

    /**
     * Hours as a fraction, used only to compare the start with the finish: 22:30 gives 22.5 and
     * 06:15 gives 6.25.
     */
    private static float roundHoursMinutes(Pair loc) {
        return (int) loc.first + (int) loc.second / 60.0F;
    }


    /**
     * Works on a copy so the caller's calendar is left unchanged. Only the hour and minute are
     * replaced, in the device's default time zone; seconds and milliseconds stay from cal, so
     * bounds built from the user's current time share its seconds.
     */
    private static Calendar correctCalendarWithHourAndMinutes(@NonNull Calendar cal, Pair pair) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(cal.getTime());
        calendar.set(Calendar.HOUR_OF_DAY, (int) pair.first);
        calendar.set(Calendar.MINUTE, (int) pair.second);
        return calendar;
    }

    /**
     * Only called with -1 and -30 in this class, so the int product stays far from overflow.
     */
    private static Date addMinutesToDate(int minutes, Date beforeTime) {
        final int ONE_MINUTE_IN_MILLIS = 60000; //millisecs
        long curTimeInMs = beforeTime.getTime();
        return new Date(curTimeInMs + (minutes * ONE_MINUTE_IN_MILLIS));
    }

    // Returns 100 inside the working period, 101 in its last 30 minutes, 102 outside it, 103 for empty times.
    public static int checkWorkPeriod(@NonNull final String start, @NonNull final String finish,
                                      final long createTimestamp, final long lzicOffSet) {
        // TextUtils.isEmpty treats null as empty too, so a missing start or finish yields 103
        // without any parsing.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(finish)) {
            Calendar userCurrentTime = userCurrentTime(createTimestamp, lzicOffSet);
            Pair startDate = convertToPairHourMinutes(start);
            float startDateHours = roundHoursMinutes(startDate);
            // The start is placed on the user's current day, or on the day before when an
            // overnight period is checked before its finish; otherwise the finish may move to the next day.
            Calendar calendarStart = correctCalendarWithHourAndMinutes(userCurrentTime, startDate);
            Pair finishDate = convertToPairHourMinutes(finish);
            float finishDateHours = roundHoursMinutes(finishDate);
            // A separate copy of the current time, so moving the finish a day ahead leaves
            // userCurrentTime and the start untouched.
            Calendar userCurrentDay = Calendar.getInstance();
            userCurrentDay.setTime(userCurrentTime.getTime());
            // A finish earlier than the start means the period ends on the next day
            if (startDateHours > finishDateHours) {
                // Example with start 22:00 and finish 06:00: at 02:00 the current time is before
                // today's 06:00, so the start moves to yesterday 22:00; at 23:00 it is not, so the
                // finish moves to tomorrow 06:00. In both cases the current time lands inside the
                // period.
                if (userCurrentTime.before(correctCalendarWithHourAndMinutes(userCurrentTime, finishDate))) {
                    calendarStart.add(Calendar.DAY_OF_MONTH, DAY_BEFORE);
                } else {
                    userCurrentDay.add(Calendar.DAY_OF_MONTH, ONE_DAY);
                }
            }
            Date startDateCalc = calendarStart.getTime();
            Date currentTime = userCurrentTime.getTime();
            Date finishCalc = correctCalendarWithHourAndMinutes(userCurrentDay, finishDate).getTime();

            Log.d(TAG, "createCalendarWithOffset::" + lzicOffSet);
            Log.d(TAG, "startDate = " + start + ">> " + startDateCalc);
            Log.d(TAG, "finishDate = " + finish + ">> " + finishCalc);
            Log.d(TAG, "currentTime = " + currentTime);
            Log.d(TAG, "********************************");
            Date finishDateEXCLUSIVE = addMinutesToDate(EXCLUSIVE_MINUTE, finishCalc);
            // Before the start, or past the minute before the finish, counts as closed.
            if (currentTime.before(startDateCalc) || currentTime.after(finishDateEXCLUSIVE)) {
                return 102;
            } else return currentTime.after(addMinutesToDate(EXCLUSIVE_COMING_SOON_LIMIT_MINUTES, finishDateEXCLUSIVE)) && currentTime.before(finishCalc) ?
                    101 : 100;

        }
        return 103;
    }

}
