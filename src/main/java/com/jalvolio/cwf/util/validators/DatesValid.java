/*
 * Answers the same open, closing-soon or closed question as DateValidator, but compares times of
 * day only: the start, finish and current time are all parsed from "HH:mm" strings, so they share
 * one base date and seconds are dropped. Overnight periods, where the start is later than the
 * finish, are tested with an either-or condition instead of shifting days. The remaining methods
 * format timestamps as English month and ordinal day, clock time or date text in the device's
 * default time zone.
 */
package com.jalvolio.cwf.util.validators;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DatesValid {

    private static final String TIME_PATTERN = "HH:mm";

    private static final int EXCLUSIVE_COMING_SOON_LIMIT_MINUTES = 30;


    /**
     * A failed parse prints the stack trace and returns the current date and time, which does not
     * lie on the base date that the parsed times use.
     */
    private static Date convertToPairHourMinutes(@NonNull final String time) {
        Date date = new Date();
        try {
            date = new SimpleDateFormat(TIME_PATTERN, Locale.ENGLISH).parse(time);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Formats the converted instant as "HH:mm" and parses it back, so the current time is cut to
     * whole minutes on the same base date as the store hours.
     */
    private static Date userCurrentTime(final long timestamp, final long offset) {
        TimeConverter converter = new TimeConverter(timestamp, offset);
        String hourMinutes = new SimpleDateFormat(TIME_PATTERN, Locale.ENGLISH).format(converter.toMillisec());
        return convertToPairHourMinutes(hourMinutes);
    }


    // Returns 100 when open, 101 in the last 30 minutes before finish, 102 when closed, 103 otherwise.
    public static int checkWorkPeriod(@NonNull final String startStore, @NonNull final String finishStore,
                                      final long createTimestamp, final long lzicOffSet) {


        if (!TextUtils.isEmpty(startStore) && !TextUtils.isEmpty(finishStore)) {
            Date startStoreDate = convertToPairHourMinutes(startStore);
            Date finishStoreDate = convertToPairHourMinutes(finishStore);
            Date currentUserTime = userCurrentTime(createTimestamp, lzicOffSet);
            // Minutes from now until the finish on the shared base date, truncated toward zero; it
            // turns negative once the finish time of day has passed.
            long diff = TimeUnit.MILLISECONDS.toMinutes(finishStoreDate.getTime() - currentUserTime.getTime());
            if (startStoreDate.getTime() > finishStoreDate.getTime()) {
                // Example with start 22:00 and finish 06:00: at 05:45 diff is 15 and 101 is
                // returned; at 23:45 diff is negative, so the next check returns 100.
                if (diff > 0 && diff < EXCLUSIVE_COMING_SOON_LIMIT_MINUTES) {
                    return 101;
                }
                if (currentUserTime.after(startStoreDate) || currentUserTime.before(finishStoreDate)) {
                    return 100;
                }
                if (currentUserTime.getTime() > finishStoreDate.getTime() && currentUserTime.getTime() < startStoreDate.getTime()) {
                    return 102;
                }

            } else if (finishStoreDate.after(startStoreDate)) {
                // Example with 09:00 to 22:00: at 21:31 diff is 29 and 101 is returned, while at
                // 21:30 diff is 30 and the check below gives 100.
                if (diff > 0 && diff < EXCLUSIVE_COMING_SOON_LIMIT_MINUTES) {
                    return 101;
                }

                if (currentUserTime.before(finishStoreDate) && currentUserTime.after(startStoreDate)) {
                    return 100;
                }

                if (currentUserTime.after(finishStoreDate) || currentUserTime.before(startStoreDate)) {
                    return 102;
                }
            }
        } else {
            return 103;
        }
        // Reached when no branch above returns, for instance when the start and the finish are the
        // same minute.
        return 103;
    }


    /**
     * Formats the day as "MMMM dd" and rebuilds it with an ordinal day: for 5 March the text is
     * "March 05", its last two characters "05" give 5, and the suffix comes from suffexs[3].
     * suffexs must hold the endings for 1, 2, 3 and all other days, in that order.
     */
    public static String convertTimeStampToMonth(final long timestamp, final String[] suffexs) {
        String val = new SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(timestamp);
        String monthStr = val.split(" ")[0];
        String dayStr = val;
        if (val.length() > 2) {
            dayStr = val.substring(val.length() - 2);
        }
        StringBuilder sb = new StringBuilder(monthStr);
        sb.append(" ");
        sb.append(dateSuffics(dayStr, suffexs));
        return sb.toString();
    }

    /**
     * 12-hour clock with an English AM/PM marker, in the device's default time zone.
     */
    public static String convertTimeStampToTime(final long timestamp) {
        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(timestamp);
    }


    /**
     * 11, 12 and 13 take the fourth suffix before the last-digit rule applies, so 12 gets
     * suffexs[3] while 22 gets suffexs[1]. Any failure, such as a suffix array shorter than four,
     * is caught and yields an empty string, leaving the caller with just the month and a space.
     */
    private static String dateSuffics(String date, String[] suffexs) {
        try {


            int dateNumber = Integer.valueOf(date);
            if (dateNumber >= 11 && dateNumber <= 13) {
                return String.format("%s%s", dateNumber, suffexs[3]);
            }
            String suffix;
            switch (dateNumber % 10) {
                case 1:
                    suffix = suffexs[0];
                    break;
                case 2:
                    suffix = suffexs[1];
                    break;
                case 3:
                    suffix = suffexs[2];
                    break;
                default:
                    suffix = suffexs[3];
            }
            return String.format("%s%s", dateNumber, suffix);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String convertTimeToDate(final long timestamp) {
        return new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(timestamp);
    }

    public static String convertTimeToFullDate(final long timestamp) {
        return new SimpleDateFormat("MMMM dd, yyyy, hh:mm a", Locale.ENGLISH).format(timestamp);
    }

}
