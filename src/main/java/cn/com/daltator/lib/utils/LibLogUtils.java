/*
 * Forwards verbose messages to the platform log under the caller's tag.
 */
package cn.com.daltator.lib.utils;

import android.util.Log;

/**
 * The library's log.
 */
public class LibLogUtils {

	public static void v(String tag, String message) {
		Log.v(tag, message);
	}
}
