/*
 * Compares dotted version strings part by part as numbers, optionally only their leading parts.
 */
package cn.com.daltator.lib.utils;

/**
 * Comparisons of dotted version names such as "1.2.3"; a missing or non-numeric part counts as 0.
 */
public class LibVersionUtils {

	public static boolean isNewerMajorVersion(String current, String other) {
		return compare(current, other, 1) < 0;
	}

	public static boolean isNewerMinorVersion(String current, String other) {
		return compare(current, other, 2) < 0;
	}

	public static boolean isNewerVersion(String current, String other) {
		return compare(current, other, Integer.MAX_VALUE) < 0;
	}

	private static int compare(String current, String other, int parts) {
		String[] a = current.split("\\.");
		String[] b = other.split("\\.");
		// Stops at the longer version's length or at the part limit. isNewerMinorVersion("1.2.9",
		// "1.3.0") checks 1 = 1, then 2 < 3, so it returns true, while "1.2" and "1.2.0" compare
		// equal.
		for (int i = 0; i < Math.min(parts, Math.max(a.length, b.length)); i++) {
			int diff = Integer.compare(part(a, i), part(b, i));
			if (diff != 0) {
				return diff;
			}
		}
		return 0;
	}

	private static int part(String[] parts, int index) {
		try {
			// A non-numeric part such as "2a" counts as 0 instead of failing.
			return index < parts.length ? Integer.parseInt(parts[index].trim()) : 0;
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
