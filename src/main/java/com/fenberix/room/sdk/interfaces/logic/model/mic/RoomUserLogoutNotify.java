/*
 * Holds only the leaving user's id and nickname.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

/**
 * 用户离开房间通知 (4004).
 */
public class RoomUserLogoutNotify {
	private Long fenberixId;
	private String nickname;
}
