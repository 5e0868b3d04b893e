/*
 * Holds only result and message; result starts at 0 rather than null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 打开音频回复 (10029).
 */
public class TeamOpenAudioResp {
	private Long result = 0L;
	private String msg;
}
