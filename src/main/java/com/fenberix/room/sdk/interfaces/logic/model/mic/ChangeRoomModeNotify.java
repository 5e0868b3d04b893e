/*
 * A mutable holder for a single Long roomMode; it stays null until setRoomMode is called, and
 * toString then prints null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;


public class ChangeRoomModeNotify {
	private Long roomMode;

	public Long getRoomMode() {
		return roomMode;
	}

	public void setRoomMode(Long roomMode) {
		this.roomMode = roomMode;
	}

	@Override
	public String toString() {
		return "ChangeRoomModeNotify [roomMode=" + roomMode + "]";
	}
	
	
}
