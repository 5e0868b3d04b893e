/*
 * Returns a random UUID as its 36-character hyphenated string.
 */
package com.fenberix.room.sdk.interfaces.util;

import java.util.UUID;

public class UUIDGenerator {

	/**
	 * 随机生成的UUID字符串，如 "3f2b8c1e-...-..."
	 */
	public static String getUUID() {
		return UUID.randomUUID().toString();
	}
}
