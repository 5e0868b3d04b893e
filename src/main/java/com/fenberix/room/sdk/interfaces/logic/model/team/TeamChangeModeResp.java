/*
 * Holds result, message and the team mode byte; result starts at 0, not null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 设置战队模式回复 (10013).
 */
public class TeamChangeModeResp {
	private Long result = 0L;
	private String msg;
	private Byte teamMode;
}
