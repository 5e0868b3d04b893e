/*
 * Holds result, message and the affected room and user ids.
 */
package com.fenberix.room.sdk.interfaces.logic.model.room;

/**
 * 允许连麦回复 (8005).
 */
public class RoomOpenAnchorResp {
	private Long result;
	private String msg;
	private Long roomId;
	private Long userId;
}
