package cn.com.daltator.lib_widget.utils;

import android.content.Context;

/**
 * Stand-in for the maker's widget library (not served by any registry): its size helper.
 */
public class WidgeUtil {

    public static float dip2px(Context context, float dip) {
        return dip * context.getResources().getDisplayMetrics().density;
    }
}
