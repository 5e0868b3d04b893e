/*
 * Holds only result and message; result starts at 0 rather than null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 清理麦序回复 (10027).
 */
public class TeamSeqClearWheatResp {
	private Long result = 0L;
	private String msg;
}
