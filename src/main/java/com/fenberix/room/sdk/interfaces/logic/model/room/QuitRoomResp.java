/*
 * Holds result, message, the room id and the member id.
 */
package com.fenberix.room.sdk.interfaces.logic.model.room;

/**
 * 退出频道号回复 (6005).
 */
public class QuitRoomResp {
	private Long result;
	private String msg;
	private Long roomId;
	private Long memberId;
}
