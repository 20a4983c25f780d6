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
	 * Whether a tap comes within interval milliseconds of the one before, as the app counts it.
	 */
	public static boolean isFastDoubleClick(int interval) {
		return cn.com.daltator.delivery.utils.PublicUtil.isFastDoubleClick(interval);
	}
}
