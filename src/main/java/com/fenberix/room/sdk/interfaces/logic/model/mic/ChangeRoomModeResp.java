/*
 * Holds the result, message and room mode of a mode change reply; only roomMode can be read and
 * rewritten.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

/**
 * 修改麦序模式回复 (4000); roomMode is a RoomModeType code.
 */
public class ChangeRoomModeResp {
	private Long result;
	private String msg;
	private Long roomMode;

	public Long getRoomMode() {
		return roomMode;
	}

	public void setRoomMode(Long roomMode) {
		this.roomMode = roomMode;
	}

}
