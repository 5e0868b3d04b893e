/*
 * Holds a Long roomid, a Long op_userId and a role. The role is a primitive byte, unlike the Byte
 * roles elsewhere, so it is 0 until set and can never hold null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.pr;

public class SetRoleNotify {
	
	private Long roomid;
	
	private Long op_userId;
	
	private byte role;
	
	@Override
	public String toString() {
		return "SetRoleNotify [roomid=" + roomid + ", op_userId=" + op_userId + ", role=" + role + "]";
	}

	public Long getRoomid() {
		return roomid;
	}

	public void setRoomid(Long roomid) {
		this.roomid = roomid;
	}

	public Long getOp_userId() {
		return op_userId;
	}

	public void setOp_userId(Long op_userId) {
		this.op_userId = op_userId;
	}

	public byte getRole() {
		return role;
	}

	public void setRole(byte role) {
		this.role = role;
	}

}
