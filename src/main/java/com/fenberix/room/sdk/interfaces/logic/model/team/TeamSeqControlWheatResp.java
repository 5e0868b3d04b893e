/*
 * Holds result, message and the control byte; result starts at 0, not null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 麦序管理回复 (10023).
 */
public class TeamSeqControlWheatResp {
	private Long result = 0L;
	private String msg;
	private Byte control;
}
