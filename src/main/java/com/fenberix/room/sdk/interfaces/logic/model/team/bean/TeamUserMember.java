/*
 * Holds a member's id, nickname, role and gag bytes, and extra TeamUserData.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team.bean;

/**
 * 战队成员.
 */
public class TeamUserMember {
	private Long userId;
	private String nickname;
	private Byte role;
	private Byte gag;
	private TeamUserData teamUserData;
}
