/*
 * Holds two Long ids, sourceId and appointId. Both start null, and toString prints them as given,
 * null included.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

public class TeamAppointNotify {
	
	private Long sourceId;

	private Long appointId;

	public Long getSourceId() {
		return sourceId;
	}

	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}

	public Long getAppointId() {
		return appointId;
	}

	public void setAppointId(Long appointId) {
		this.appointId = appointId;
	}

	@Override
	public String toString() {
		return "TeamAppointNotify [sourceId=" + sourceId + ", appointId=" + appointId + "]";
	}
	
}
