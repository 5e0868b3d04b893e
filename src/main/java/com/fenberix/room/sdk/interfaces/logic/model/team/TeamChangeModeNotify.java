/*
 * Holds the Long opUserId and Byte teamMode of one notice. Both start null, so unboxing teamMode
 * before it is set throws NullPointerException.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

public class TeamChangeModeNotify {
	private Long opUserId;
	
	private Byte teamMode;

	public Long getOpUserId() {
		return opUserId;
	}

	public void setOpUserId(Long opUserId) {
		this.opUserId = opUserId;
	}

	public Byte getTeamMode() {
		return teamMode;
	}

	public void setTeamMode(Byte teamMode) {
		this.teamMode = teamMode;
	}

	@Override
	public String toString() {
		return "TeamChangeModeNotify [opUserId=" + opUserId + ", teamMode=" + teamMode + "]";
	}
	
	
}
