/*
 * Holds result, message, the room id and the new owner id.
 */
package com.fenberix.room.sdk.interfaces.logic.model.room;

/**
 * 设置频道号主人回复 (6008).
 */
public class SetRoomOwnerResp {
	private Long result;
	private String msg;
	private Long roomId;
	private Long ownerId;
}
