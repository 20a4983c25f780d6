package cn.com.daltator.delivery.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Helpers that the screens and receivers share.
 */
public class PublicUtil {

    /**
     * True while the app has a task, so that its screens can be opened in it.
     */
    public static boolean isAppRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return !manager.getAppTasks().isEmpty();
    }
}
