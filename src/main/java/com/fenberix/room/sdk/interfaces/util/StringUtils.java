/*
 * Null-safe emptiness checks; a string of only spaces counts as not empty.
 */
package com.fenberix.room.sdk.interfaces.util;

public class StringUtils {

	/** null或长度为0 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}
}
