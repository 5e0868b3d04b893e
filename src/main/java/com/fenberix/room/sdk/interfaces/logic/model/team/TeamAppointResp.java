/*
 * Holds result, message and the appointed user id; result starts at 0, not null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 转让房主回复 (10007).
 */
public class TeamAppointResp {
	private Long result = 0L;
	private String msg;
	private Long appointId;
}
