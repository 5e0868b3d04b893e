/*
 * Holds only result and message; result starts at 0 rather than null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 设置战队参数回复 (10015).
 */
public class TeamSetParamResp {
	private Long result = 0L;
	private String msg;
}
