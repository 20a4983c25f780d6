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

    /**
     * A price in fen as yuan with two decimals: 1250 gives "12.50".
     */
    public static String formatPriceByFen(long fen) {
        return new java.text.DecimalFormat("0.00").format(fen / 100.0);
    }
}
