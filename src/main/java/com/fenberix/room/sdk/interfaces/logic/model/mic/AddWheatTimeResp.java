/*
 * Holds result, message and the id of the user given extra time.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

/**
 * 增加麦序时间回复 (4005).
 */
public class AddWheatTimeResp {
	private Long result;
	private String msg;
	private Long toFenberixId;
}
