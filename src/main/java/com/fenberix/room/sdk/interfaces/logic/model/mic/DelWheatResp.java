/*
 * Holds result, message and the id of the user taken off.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

/**
 * 下麦回复 (4008).
 */
public class DelWheatResp {
	private Long result;
	private String msg;
	private Long toFenberixId;
}
