/*
 * Holds only a queued team member's user id and nickname.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team.bean;

/**
 * 麦序中的一个战队成员.
 */
public class TeamWheatInfo {
	private Long userId;
	private String nickname;
}
