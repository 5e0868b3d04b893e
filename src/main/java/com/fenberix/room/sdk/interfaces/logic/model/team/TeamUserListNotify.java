/*
 * Pairs a Long userId with a list of TeamUserMember entries. The list is stored and returned by
 * reference, so changes made through the getter show in this object. toString prints the list
 * through each member's own toString.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

import com.fenberix.room.sdk.interfaces.logic.model.team.bean.TeamUserMember;

import java.util.List;

public class TeamUserListNotify {
	private Long userId;
	
	private List<TeamUserMember> teamUserMemberList;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public List<TeamUserMember> getTeamUserMemberList() {
		return teamUserMemberList;
	}

	public void setTeamUserMemberList(List<TeamUserMember> teamUserMemberList) {
		this.teamUserMemberList = teamUserMemberList;
	}

	@Override
	public String toString() {
		return "TeamUserListNotify [userId=" + userId + ", teamUserMemberList=" + teamUserMemberList + "]";
	}


	
}
