package cn.com.daltator.delivery.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import cn.com.daltator.delivery.R;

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

    /**
     * The version name without a suffix such as "-debug", or null when it can't be read.
     */
    public static String getAppVersionNoSuffix(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? null : name.split("[- ]")[0];
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showCustomToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToastServerBusy(Context context) {
        showToast(context, context.getString(R.string.request_server_busy));
    }

    public static void showToastServerOvertime(Context context) {
        showToast(context, context.getString(R.string.request_server_overtime));
    }
}
