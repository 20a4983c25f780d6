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

    /**
     * The server's release notes for the update box: its written "\\n" separators become line breaks.
     */
    public static String getCheckVersionDescription(String description) {
        if (description == null) {
            return "";
        }
        return description.replace("\\n", "\n");
    }
}
