/*
 * Holds result, message and the gagged user id; result starts at 0, not null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 禁言回复 (10009).
 */
public class TeamGagResp {
	private Long result = 0L;
	private String msg;
	private Long gagId;
}
