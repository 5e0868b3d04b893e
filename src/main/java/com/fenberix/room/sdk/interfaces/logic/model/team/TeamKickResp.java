/*
 * Holds result, message and the kicked user id; result starts at 0, not null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 踢人回复 (10017).
 */
public class TeamKickResp {
	private Long result = 0L;
	private String msg;
	private Long kickId;
}
