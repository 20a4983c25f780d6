/*
 * File helpers for pictures: they take a file name from a path, save a bitmap as a JPEG and ask
 * the media scanner to index a file.
 */
package cn.com.daltator.lib.utils;

import java.io.File;

/**
 * Picture file helpers.
 */
public class LibImageUtil {

	/**
	 * The name of the file at the path.
	 */
	public static String getFileName(String path) {
		return new File(path).getName();
	}

	/**
	 * Writes the picture as a JPEG to the path, making its folder; false when it can't be written.
	 */
	public static boolean savaBitmap(android.graphics.Bitmap bitmap, String path) {
		File file = new File(path);
		// Creates any missing parent folders; a folder that already exists is fine.
		file.getParentFile().mkdirs();
		try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
			// Quality 100 is the highest JPEG setting. The stream is closed either way, and a
			// failed open or write returns false.
			return bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
		} catch (java.io.IOException e) {
			return false;
		}
	}

	/**
	 * Tells the gallery about the picture at the path.
	 */
	public static void refreshImg(android.content.Context context, String path) {
		// No MIME types and no callback are given, so the scanner works out the type itself and
		// nothing is told when it finishes.
		android.media.MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
	}
}
