/*
 * Holds result, message and the disable byte; result starts at 0, not null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 麦位管理回复 (10024).
 */
public class TeamSeqDisableWheatResp {
	private Long result = 0L;
	private String msg;
	private Byte disable;
}
