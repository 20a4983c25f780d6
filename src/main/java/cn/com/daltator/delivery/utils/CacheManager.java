/*
 * Sizes and clears two folders: the app's internal cache and its external cache. The size is
 * summed recursively and formatted with binary units, and clearing empties both folders while
 * keeping the folders themselves.
 */
package cn.com.daltator.delivery.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of the app's caches: the internal and external cache folders.
 */
public class CacheManager {

	public static String getBlueMoonCacheSize(Context context) throws Exception {
		// getExternalCacheDir can be null when external storage is unavailable, and getFolderSize
		// counts that as 0.
		long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
		return getFormatSize(size);
	}

	public static void clearBlueMoonCacheSize(Context context) {
		deleteContents(context.getCacheDir());
		deleteContents(context.getExternalCacheDir());
	}

	/**
	 * A file counts its length and a folder counts the sum of everything below it; a null, missing
	 * or unreadable folder adds 0.
	 */
	private static long getFolderSize(File file) {
		if (file == null || !file.exists()) {
			return 0;
		}
		if (file.isFile()) {
			return file.length();
		}
		long size = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += getFolderSize(child);
			}
		}
		return size;
	}

	private static void deleteContents(File folder) {
		// Children are emptied before they are deleted, because a folder must be empty to be
		// removed. The top folder itself is kept.
		File[] children = folder == null ? null : folder.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteContents(child);
				child.delete();
			}
		}
	}

	/** "0.0B", "12.5KB", "3.2MB", "1.0GB". */
	static String getFormatSize(double size) {
		String[] units = {"B", "KB", "MB", "GB"};
		int unit = 0;
		// Divides by 1024 until the value is under 1024 or GB is reached: 12800 bytes becomes
		// 12.5, giving "12.5KB", and sizes beyond GB stay in GB.
		while (size >= 1024 && unit < units.length - 1) {
			size /= 1024;
			unit++;
		}
		return new DecimalFormat("0.0").format(size) + units[unit];
	}
}
