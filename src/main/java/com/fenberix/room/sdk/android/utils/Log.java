/*
 * Gates every SDK log call on one static switch. Callers pass their class name and a message; when
 * enabled, the two are joined as "className: msg" and sent to android.util.Log at the matching
 * level under one shared tag. Logging stays off until setEnabled(true) is called.
 */
package com.fenberix.room.sdk.android.utils;

/**
 * SDK日志，打开时以统一的tag输出到android.util.Log
 */
public class Log {

	private static boolean enabled = false;

	private static String tag = "live_sdk";

	/** 输出策略，0：输出到logcat（目前只有这一种） */
	private static int policy = 0;

	public static void setEnabled(boolean isEnabled) {
		enabled = isEnabled;
	}

	public static void setTag(String logTag) {
		tag = logTag;
	}

	public static void setPolicy(int logPolicy) {
		policy = logPolicy;
	}

	public static void d(String className, String msg) {
		if (enabled) {
			android.util.Log.d(tag, className + ": " + msg);
		}
	}

	public static void i(String className, String msg) {
		if (enabled) {
			android.util.Log.i(tag, className + ": " + msg);
		}
	}

	public static void w(String className, String msg) {
		if (enabled) {
			android.util.Log.w(tag, className + ": " + msg);
		}
	}

	public static void e(String className, String msg) {
		if (enabled) {
			android.util.Log.e(tag, className + ": " + msg);
		}
	}
}
