/*
 * Holds result, message, team id and user id; result starts at 0.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 退出战队回复 (10004).
 */
public class TeamLogoutResp {
	private Long result = 0L;
	private String msg;
	private Long teamId;
	private Long userId;
}
