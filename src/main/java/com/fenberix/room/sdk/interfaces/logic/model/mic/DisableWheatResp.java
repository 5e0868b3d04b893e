/*
 * Holds result, message and the returned disable byte value.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

/**
 * 禁麦回复 (4009).
 */
public class DisableWheatResp {
	private Long result;
	private String msg;
	private Byte disable;
}
