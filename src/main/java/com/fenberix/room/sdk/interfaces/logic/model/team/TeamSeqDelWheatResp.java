/*
 * Holds result, message and the removed user id; result starts at 0.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 下麦回复 (10026).
 */
public class TeamSeqDelWheatResp {
	private Long result = 0L;
	private String msg;
	private Long userId;
}
