/*
 * Holds only result and message; result starts at 0 rather than null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 抢麦回复 (10020).
 */
public class TeamSeqRobWheatResp {
	private Long result = 0L;
	private String msg;
}
