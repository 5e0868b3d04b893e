/*
 * Holds result, message and the user id; result starts at 0, not null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 置顶回复 (10028).
 */
public class TeamSeqTopWheatResp {
	private Long result = 0L;
	private String msg;
	private Long userId;
}
