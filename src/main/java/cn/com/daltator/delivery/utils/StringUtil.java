package cn.com.daltator.delivery.utils;

/**
 * Text helpers of the screens and API classes.
 */
public class StringUtil {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
