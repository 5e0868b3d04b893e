/*
 * Holds a room login reply: result, room id and name, the room mode, the user's gag and role
 * bytes, and the user count. Only roomMode has a setter, so it alone can be rewritten after the
 * reply is built.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 登陆房间回复 (1001). roomMode holds a RoomModeType code until the listener remaps it.
 */
public class LoginRoomResp {
	private Long result;
	private String msg;
	private Long roomId;
	private String roomName;
	private Byte roomMode;
	private Byte gag;
	private Byte role;
	private Long userCount;

	public Long getRoomId() {
		return roomId;
	}

	public Byte getRoomMode() {
		return roomMode;
	}

	public void setRoomMode(Byte roomMode) {
		this.roomMode = roomMode;
	}

	public Byte getGag() {
		return gag;
	}

	public Byte getRole() {
		return role;
	}

}
