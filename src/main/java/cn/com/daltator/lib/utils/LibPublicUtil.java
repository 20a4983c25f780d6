/*
 * Shows short toasts and detects taps that follow each other too closely.
 */
package cn.com.daltator.lib.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * The library's shared helpers.
 */
public class LibPublicUtil {

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * One timestamp for the whole process, shared by every caller.
	 */
	private static long lastClickTime;

	/**
	 * Whether a tap comes within interval milliseconds of the one before, as a double tap.
	 */
	public static boolean isFastDoubleClick(int interval) {
		long now = android.os.SystemClock.uptimeMillis();
		boolean fast = now - lastClickTime < interval;
		// The time is updated even on a fast tap. With interval 500, taps at 1000, 1300 and 1900
		// ms give false, true, false.
		lastClickTime = now;
		return fast;
	}
}
