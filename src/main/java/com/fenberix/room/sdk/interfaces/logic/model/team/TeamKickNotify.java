/*
 * Holds the Long ids opUserId and kickId, both null until set; toString prints them in one
 * bracketed line.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

public class TeamKickNotify {
	private Long opUserId;
	private Long kickId;

	public Long getOpUserId() {
		return opUserId;
	}

	public void setOpUserId(Long opUserId) {
		this.opUserId = opUserId;
	}

	public Long getKickId() {
		return kickId;
	}

	public void setKickId(Long kickId) {
		this.kickId = kickId;
	}

	@Override
	public String toString() {
		return "TeamKickNotify [opUserId=" + opUserId + ", kickId=" + kickId + "]";
	}
	
}
