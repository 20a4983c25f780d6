/*
 * Keeps two push tokens in the app's default SharedPreferences under separate keys, one for the
 * vendor push token and one for the Getui token. Each getter returns an empty string when nothing
 * has been stored yet. Each setter queues its write with apply() and reports false only if
 * building or queuing the edit throws.
 */
package cn.com.daltator.libpush.common;

import android.content.Context;
import android.preference.PreferenceManager;

public class ShareManager {
    static private final String LIB_PUSH_PUSH_TOKEN__KEY = "LIB_PUSH_PUSH_TOKEN__KEY";

    public static String getPushToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(LIB_PUSH_PUSH_TOKEN__KEY, "");
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk later, so a following
     * getPushToken sees the new value even before the disk write finishes; true means the write
     * was queued, not that it reached disk.
     */
    public static boolean setPushToken(Context context, String token) {
        try {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(LIB_PUSH_PUSH_TOKEN__KEY, token).apply();
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    static private final String LIB_PUSH_GT_TOKEN__KEY = "LIB_PUSH_GT_TOKEN__KEY";

    public static String getGtToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(LIB_PUSH_GT_TOKEN__KEY, "");
    }

    public static boolean setGtToken(Context context, String token) {
        try {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(LIB_PUSH_GT_TOKEN__KEY, token).apply();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
