/*
 * Carries a Long wheatTime, a list of Integer values, two Byte flags, a list of TeamWheatInfo
 * entries and one TeamWheatOper. It has the same flags as WheatListNotify, adds wheatList, widens
 * wheatTime to Long and uses the team bean types.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

import com.fenberix.room.sdk.interfaces.logic.model.team.bean.TeamWheatInfo;
import com.fenberix.room.sdk.interfaces.logic.model.team.bean.TeamWheatOper;

import java.util.List;


public class TeamSeqWheatListNotify {
	private Long wheatTime;
	/**
	 * wheatList is a separate list of Integer values beside teamWheatInfoList. Nothing here keeps
	 * the two in step or equal in size.
	 */
	private List<Integer> wheatList;
	private Byte controlWheat;
	private Byte disableWheat;
	private List<TeamWheatInfo> teamWheatInfoList;
	private TeamWheatOper teamWheatOper;

	public Long getWheatTime() {
		return wheatTime;
	}

	public void setWheatTime(Long wheatTime) {
		this.wheatTime = wheatTime;
	}

	public List<Integer> getWheatList() {
		return wheatList;
	}

	public void setWheatList(List<Integer> wheatList) {
		this.wheatList = wheatList;
	}

	public Byte getControlWheat() {
		return controlWheat;
	}

	public void setControlWheat(Byte controlWheat) {
		this.controlWheat = controlWheat;
	}

	public Byte getDisableWheat() {
		return disableWheat;
	}

	public void setDisableWheat(Byte disableWheat) {
		this.disableWheat = disableWheat;
	}

	public List<TeamWheatInfo> getTeamWheatInfoList() {
		return teamWheatInfoList;
	}

	public void setTeamWheatInfoList(List<TeamWheatInfo> teamWheatInfoList) {
		this.teamWheatInfoList = teamWheatInfoList;
	}

	public TeamWheatOper getTeamWheatOper() {
		return teamWheatOper;
	}

	public void setTeamWheatOper(TeamWheatOper teamWheatOper) {
		this.teamWheatOper = teamWheatOper;
	}

	@Override
	public String toString() {
		// Printing chains to each TeamWheatInfo's and the TeamWheatOper's toString; null lists or
		// fields print as null.
		return "TeamSeqWheatListNotify [wheatTime=" + wheatTime + ", wheatList=" + wheatList + ", controlWheat="
				+ controlWheat + ", disableWheat=" + disableWheat + ", teamWheatInfoList=" + teamWheatInfoList
				+ ", teamWheatOper=" + teamWheatOper + "]";
	}

}
