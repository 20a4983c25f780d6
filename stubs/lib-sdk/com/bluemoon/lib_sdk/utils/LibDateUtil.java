package com.bluemoon.lib_sdk.utils;

/**
 * Stand-in for the maker's lib_sdk (not served by any registry): the time that a date filter
 * picked, in milliseconds; the app's filter window already gives milliseconds, 0 for none.
 */
public class LibDateUtil {

    public static long getTimeByCustTime(long time) {
        return time;
    }
}
