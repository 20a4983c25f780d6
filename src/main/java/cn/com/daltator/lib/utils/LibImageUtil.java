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
}
