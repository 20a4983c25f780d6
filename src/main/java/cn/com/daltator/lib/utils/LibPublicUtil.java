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
}
