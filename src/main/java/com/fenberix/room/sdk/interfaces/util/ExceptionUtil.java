/*
 * Turns a Throwable's full printed stack trace, including any causes, into a String.
 */
package com.fenberix.room.sdk.interfaces.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtil {

	/**
	 * 异常的完整堆栈信息
	 */
	public static String getStackTrace(Throwable e) {
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
