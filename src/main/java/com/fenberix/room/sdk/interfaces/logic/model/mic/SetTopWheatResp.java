/*
 * Holds result, message and the id of the user moved to the top.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

/**
 * 置顶回复 (4016).
 */
public class SetTopWheatResp {
	private Long result;
	private String msg;
	private Long toFenberixId;
}
