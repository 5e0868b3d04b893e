/*
 * Holds result, message and the user id; result starts at 0, not null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 增加麦序时间回复 (10025).
 */
public class TeamSeqAddWheatTimeResp {
	private Long result = 0L;
	private String msg;
	private Long userId;
}
