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
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
