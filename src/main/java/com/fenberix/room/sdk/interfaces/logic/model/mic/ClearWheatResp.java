/*
 * Holds only the result code and message of a mic order clear.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

/**
 * 清理麦序回复 (4006).
 */
public class ClearWheatResp {
	private Long result;
	private String msg;
}
