/*
 * Holds result, message and the affected room and user ids.
 */
package com.fenberix.room.sdk.interfaces.logic.model.room;

/**
 * 封锁连麦回复 (8006).
 */
public class RoomCloseAnchorResp {
	private Long result;
	private String msg;
	private Long roomId;
	private Long userId;
}
