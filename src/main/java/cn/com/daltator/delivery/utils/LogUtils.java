/*
 * Thin wrappers over android.util.Log that take the caller's tag; the one-argument e falls back to
 * the fixed TAG.
 */
package cn.com.daltator.delivery.utils;

import android.util.Log;

/**
 * Plain logging for the screens that log with a tag of their own.
 */
public class LogUtils {

    private static final String TAG = "delivery";

    public static void v(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
