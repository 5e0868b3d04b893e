/*
 * Holds only the result code and message of this reply.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

/**
 * 开启混音回复 (4014).
 */
public class OpenMixResp {
	private Long result;
	private String msg;
}
