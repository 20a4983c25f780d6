/*
 * Text helpers for screens and API classes: empty checks, turning escaped line breaks in release
 * notes into real ones, price formatting from whole fen, laying out a time string, and joining
 * per-order results. The price methods build on formatPriceByFen through BigDecimal, so they share
 * its exact output with '.' as the decimal point.
 */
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
        // Replaces the two characters backslash and n as the server sends them; real newlines are
        // left alone.
        return description.replace("\\n", "\n");
    }

    /**
     * A price in fen as yuan with two decimals: 1250 gives "12.50".
     */
    public static String formatPriceByFen(long fen) {
        // valueOf(fen, 2) is exactly fen × 0.01, with no floating-point rounding. For example, 5
        // gives "0.05" and -1250 gives "-12.50".
        return java.math.BigDecimal.valueOf(fen, 2).toPlainString();
    }

    /**
     * A price in fen as yuan with the yuan sign: 1250 gives "¥12.50".
     */
    public static String getPriceFormatAddPrefix(long fen) {
        return "¥" + formatPriceByFen(fen);
    }

    /**
     * As getPriceFormatAddPrefix without the zeros at the end of the fraction: 1250 gives
     * "¥12.5", 1200 gives "¥12".
     */
    public static String getPriceFormatAddPrefixWithoutDot(long fen) {
        // toPlainString avoids exponent form after stripping: 1000 strips to 1E+1 but prints "10",
        // giving "¥10".
        return "¥" + java.math.BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }

    /**
     * The whole yuan of a price in fen: 1250 gives "12".
     */
    public static String getRoundPriceYuan(long fen) {
        // Integer division truncates toward zero: 1299 gives "12" and -1250 gives "-12".
        return String.valueOf(fen / 100);
    }

    /**
     * The fen of a price after the point: 1250 gives ".50".
     */
    public static String getRoundPriceDot2(long fen) {
        // Takes the text from the point onward of the two-decimal form, so 5 gives "0.05" and then
        // ".05".
        return formatPriceByFen(fen).substring(formatPriceByFen(fen).indexOf('.'));
    }

    /**
     * A price in fen as yuan, without ".00" for whole yuan: 1200 gives "12", 1250 gives "12.50".
     */
    public static String formatDoubleMoney(long fen) {
        String yuan = formatPriceByFen(fen);
        // Only an exact ".00" is cut, so 0 gives "0" and 1210 keeps "12.10".
        return yuan.endsWith(".00") ? yuan.substring(0, yuan.length() - 3) : yuan;
    }

    /**
     * A price in fen as yuan with two decimals, as formatPriceByFen.
     */
    public static String getPriceFormat(long fen) {
        return formatPriceByFen(fen);
    }

    /**
     * True for null, "" and blanks.
     */
    public static boolean isEmptyString(String text) {
        // trim also drops tabs, newlines and other characters at or below a space.
        return text == null || text.trim().length() == 0;
    }

    /**
     * A picked appointment time, "yyyyMMddHHmm", as the lists show it: "yyyy-MM-dd HH:mm".
     */
    public static String toDateString(String time) {
        // The text must have at least 12 characters, or substring throws
        // StringIndexOutOfBoundsException. Characters past the twelfth are dropped.
        return time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + time.substring(6, 8) + " "
                + time.substring(8, 10) + ":" + time.substring(10, 12);
    }

    /**
     * How each order of a change went, an order a line: "dispatch id, message".
     */
    public static String getResultMessage(cn.com.daltator.delivery.entity.ItemListBean result) {
        StringBuilder text = new StringBuilder();
        for (cn.com.daltator.delivery.entity.AcceptOrdersJsonResult.OrderState state : result.itemList) {
            // Uses a full-width comma as the separator, and every line, the last included, ends
            // with "\n". An empty itemList gives "".
            text.append(state.getDispatchId()).append("，").append(state.getMsg()).append("\n");
        }
        return text.toString();
    }

    /**
     * The text cut to length characters, with "..." when it was longer; null stays null.
     */
    public static String getStringByLengh(String text, int length) {
        // A text exactly length long is kept as is. For example, ("abcdef", 3) gives "abc..." and
        // ("abc", 3) gives "abc"; the "..." makes a cut result three characters longer.
        return text == null || text.length() <= length ? text : text.substring(0, length) + "...";
    }
}
