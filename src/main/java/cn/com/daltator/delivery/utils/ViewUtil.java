package cn.com.daltator.delivery.utils;

import android.content.res.Resources;
import android.view.View;

/**
 * View measures and visibility.
 */
public class ViewUtil {

    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Sets the visibility of a view that may be absent (null).
     */
    public static void setViewVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
