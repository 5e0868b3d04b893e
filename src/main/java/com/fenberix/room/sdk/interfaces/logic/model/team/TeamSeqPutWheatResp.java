/*
 * Holds only result and message; result starts at 0 rather than null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 上麦回复 (10021).
 */
public class TeamSeqPutWheatResp {
	private Long result = 0L;
	private String msg;
}
