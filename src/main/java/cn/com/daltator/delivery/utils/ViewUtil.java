package cn.com.daltator.delivery.utils;

import android.content.res.Resources;

/**
 * View measures.
 */
public class ViewUtil {

    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
