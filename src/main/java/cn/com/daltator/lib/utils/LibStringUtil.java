/*
 * Validates and filters typed text. Whole-string checks use regex matching, names are cleaned by
 * removing disallowed characters, and emoji are found or removed by walking code points.
 */
package cn.com.daltator.lib.utils;

/**
 * Checks and filters of typed text: names take Chinese characters, letters, digits and dashes;
 * emoji are characters outside the Basic Multilingual Plane or in the symbol blocks 0x2600-0x27BF.
 */
public class LibStringUtil {

	/** True when every character is a Chinese (CJK unified) character; false for "". */
	public static boolean isChinese(String text) {
		return matchesAll(text, "[\\u4e00-\\u9fa5]+");
	}

	public static boolean isNumeric(String text) {
		return matchesAll(text, "[0-9]+");
	}

	public static boolean isLetter(String text) {
		return matchesAll(text, "[a-zA-Z]+");
	}

	public static boolean containsEmoji(String text) {
		// The loop walks by code point, not by char, so a character outside the Basic Multilingual
		// Plane, stored as two chars, is seen whole and the index moves past both.
		for (int i = 0; i < text.length(); ) {
			int codePoint = text.codePointAt(i);
			if (isEmoji(codePoint)) {
				return true;
			}
			i += Character.charCount(codePoint);
		}
		return false;
	}

	/** The text with every character that a name can't hold removed. */
	public static String getStringForName(String text) {
		// Keeps the allowed characters and drops the rest, so "张 三!" becomes "张三"; a text with no
		// allowed characters gives "".
		return text.replaceAll("[^\\u4e00-\\u9fa5a-zA-Z0-9\\-_\\u2013\\u2014]", "");
	}

	public static String getStringNotEmoji(String text) {
		StringBuilder kept = new StringBuilder();
		for (int i = 0; i < text.length(); ) {
			int codePoint = text.codePointAt(i);
			if (!isEmoji(codePoint)) {
				kept.appendCodePoint(codePoint);
			}
			i += Character.charCount(codePoint);
		}
		return kept.toString();
	}

	private static boolean matchesAll(String text, String regex) {
		// A null text fails every check instead of throwing, and matches needs the whole string to
		// fit, so "12a" is not numeric.
		return text != null && text.matches(regex);
	}

	private static boolean isEmoji(int codePoint) {
		// Any supplementary code point counts as an emoji, as does anything in the listed symbol
		// range.
		return codePoint > 0xFFFF || codePoint >= 0x2600 && codePoint <= 0x27BF;
	}
}
