/*
 * Holds the Long ids opUserId and gagId. They are boxed, so compare them with equals: == on Long
 * compares references outside the small cached range.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

public class TeamGagNotify {
	private Long opUserId;
	
	private Long gagId;

	public Long getOpUserId() {
		return opUserId;
	}

	public void setOpUserId(Long opUserId) {
		this.opUserId = opUserId;
	}

	public Long getGagId() {
		return gagId;
	}

	public void setGagId(Long gagId) {
		this.gagId = gagId;
	}

	@Override
	public String toString() {
		return "TeamGagNotify [opUserId=" + opUserId + ", gagId=" + gagId + "]";
	}
	
	
}
