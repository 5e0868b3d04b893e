/*
 * Holds result, message and the id of the user put in the queue.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

/**
 * 排麦回复 (4010).
 */
public class PutWheatResp {
	private Long result;
	private String msg;
	private Long fenberixId;
}
