/*
 * Holds the leaving user's id and nickname; only the id is exposed.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 用户退出战队通知 (10005).
 */
public class TeamLogoutNotify {
	private Long userId;
	private String nickname;

	public Long getUserId() {
		return userId;
	}

}
