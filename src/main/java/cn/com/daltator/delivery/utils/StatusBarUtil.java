/*
 * Looks up the platform's status_bar_height dimension by name and converts it to pixels for the
 * current density.
 */
package cn.com.daltator.delivery.utils;

import android.content.Context;

/**
 * The system status bar.
 */
public class StatusBarUtil {

    /**
     * Its height in pixels, 0 when the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such resource, hence the guard.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
