/*
 * Holds result, message and the ungagged user id; result starts at 0, not null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 取消禁言回复 (10011).
 */
public class TeamGagCancelResp {
	private Long result = 0L;
	private String msg;
	private Long ungagId;
}
