/*
 * Holds a Long userId, a nickname, a Byte role and a nested TeamUserData. Unlike
 * RoomUserLoginNotify, it nests no UserData and has no gag field. All four fields start null. The
 * setter keeps the given TeamUserData reference, so later changes to that object show here and in
 * toString.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

import com.fenberix.room.sdk.interfaces.logic.model.team.bean.TeamUserData;

public class TeamLoginNotify {
	
	private Long userId;
	
	private String nickname;
	
	private Byte role;
	
	private TeamUserData teamUserData;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	

	public Byte getRole() {
		return role;
	}

	public void setRole(Byte role) {
		this.role = role;
	}

	public TeamUserData getTeamUserData() {
		return teamUserData;
	}

	public void setTeamUserData(TeamUserData teamUserData) {
		this.teamUserData = teamUserData;
	}

	@Override
	public String toString() {
		return "TeamLoginNotify [userId=" + userId + ", nickname=" + nickname + ", role=" + role + ", teamUserData="
				+ teamUserData + "]";
	}
	
}
