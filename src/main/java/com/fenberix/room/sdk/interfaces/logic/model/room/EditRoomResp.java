/*
 * Holds result, message and the edited room info; only result is exposed.
 */
package com.fenberix.room.sdk.interfaces.logic.model.room;

/**
 * 编辑频道号回复 (6002).
 */
public class EditRoomResp {
	private Long result;
	private String msg;
	private RoomInfo roomInfo;

	public Long getResult() {
		return result;
	}

}
