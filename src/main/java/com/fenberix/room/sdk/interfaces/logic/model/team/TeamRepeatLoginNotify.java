/*
 * Holds just the id of the user who logged in again.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

/**
 * 重复登录通知 (10019).
 */
public class TeamRepeatLoginNotify {
	private Long userId;
}
