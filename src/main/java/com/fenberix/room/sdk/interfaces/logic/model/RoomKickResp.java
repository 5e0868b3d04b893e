/*
 * Holds result, message and the kicked user's id; only result is exposed.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 踢人回复 (8000).
 */
public class RoomKickResp {
	private Long result;
	private String msg;
	private Long userId;

	public Long getResult() {
		return result;
	}

}
