/*
 * Formats and parses times with SimpleDateFormat in the default locale and zone, and does month
 * arithmetic with Calendar. Each call builds its own formatter or calendar, so no state is shared
 * between calls.
 */
package cn.com.daltator.delivery.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as text.
 */
public class DateUtil {

    /**
     * A time in milliseconds in the given pattern, such as "yyyy-MM-dd HH:mm".
     */
    public static String getTime(long time, String pattern) {
        // A new formatter is made for each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * A time as a date, "yyyy-MM-dd".
     */
    public static String getTimeToString(long time) {
        return getTime(time, "yyyy-MM-dd");
    }

    public static String getTimeToString(long time, String pattern) {
        return getTime(time, pattern);
    }

    /**
     * The time that the text gives in the pattern; a text that doesn't fit gives now.
     */
    public static Date strToDate(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (java.text.ParseException e) {
            // On a parse error this returns the current time instead of throwing, so callers
            // cannot tell it apart from a real value.
            return new Date();
        }
    }

    /**
     * The start of a day; month counts from 0, as a date picker gives it.
     */
    public static long getTimeByYMD(int year, int month, int day) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Clearing first zeroes the hour, minute, second and millisecond, so the result is local
        // midnight rather than the current time of day on that date.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    /**
     * A time as day and minute, "yyyy-MM-dd HH:mm".
     */
    public static String getTimeToYMDHM(long time) {
        return getTime(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * A time as hour and minute, "HH:mm".
     */
    public static String getTimeToHours(long time) {
        return getTime(time, "HH:mm");
    }

    /**
     * The time months later (earlier for a negative count).
     */
    public static long getTimeOffsetMonth(long time, int months) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar clamps the day to the target month's length: the 31st plus one month into a
        // 30-day month gives the 30th.
        calendar.add(java.util.Calendar.MONTH, months);
        return calendar.getTimeInMillis();
    }
}
