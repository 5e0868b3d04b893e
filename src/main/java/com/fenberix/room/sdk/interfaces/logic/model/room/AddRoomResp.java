/*
 * Holds result, message and the created room info; only result is exposed.
 */
package com.fenberix.room.sdk.interfaces.logic.model.room;

/**
 * 创建频道号回复 (6000).
 */
public class AddRoomResp {
	private Long result;
	private String msg;
	private RoomInfo roomInfo;

	public Long getResult() {
		return result;
	}

}
