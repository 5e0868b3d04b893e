/*
 * Holds result, message and the returned setType byte value.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

/**
 * 重置混音回复 (4015).
 */
public class ResetMixResp {
	private Long result;
	private String msg;
	private Byte setType;
}
