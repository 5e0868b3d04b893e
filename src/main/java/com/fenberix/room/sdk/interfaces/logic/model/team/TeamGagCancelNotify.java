/*
 * Holds two Long ids, opUserId and ungagId, both starting null. It has the same shape as
 * TeamGagNotify but a different second field name and toString label.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

public class TeamGagCancelNotify {
	
	private Long opUserId;

	private Long ungagId;

	public Long getOpUserId() {
		return opUserId;
	}

	public void setOpUserId(Long opUserId) {
		this.opUserId = opUserId;
	}

	public Long getUngagId() {
		return ungagId;
	}

	public void setUngagId(Long ungagId) {
		this.ungagId = ungagId;
	}

	@Override
	public String toString() {
		return "TeamGagCancelNotify [opUserId=" + opUserId + ", ungagId=" + ungagId + "]";
	}
	
}
