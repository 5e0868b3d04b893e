/*
 * Holds who changed the team, plus its new name, announcement and maximum count.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 战队参数变更通知 (10016).
 */
public class TeamSetParamNotify {
	private Long opUserId;
	private String teamName;
	private String announcement;
	private Long maxCount;
}
