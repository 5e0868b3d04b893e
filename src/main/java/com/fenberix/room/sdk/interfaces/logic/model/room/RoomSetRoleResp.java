/*
 * Holds result, message, the user id, the role set and its validity.
 */
package com.fenberix.room.sdk.interfaces.logic.model.room;

/**
 * 设置身份回复 (8003).
 */
public class RoomSetRoleResp {
	private Long result;
	private String msg;
	private Long userId;
	private Byte role;
	private Long validity;
}
