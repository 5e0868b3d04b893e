/*
 * Pairs an invite type byte with the ZlineInviteInfo that describes it.
 */
package com.fenberix.room.sdk.interfaces.logic.model.zline;

public class ZlineInviteMic {
	
	private Byte inviteType;
	
	/**
	 * Holds a single ZlineInviteInfo object, not a collection.
	 */
	private ZlineInviteInfo zlineInviteInfos;

	public Byte getInviteType() {
		return inviteType;
	}

	public void setInviteType(Byte inviteType) {
		this.inviteType = inviteType;
	}

	public ZlineInviteInfo getZlineInviteInfos() {
		return zlineInviteInfos;
	}

	public void setZlineInviteInfos(ZlineInviteInfo zlineInviteInfos) {
		this.zlineInviteInfos = zlineInviteInfos;
	}

	@Override
	public String toString() {
		// Embeds the nested object's own toString output, or null if that object is missing.
		return "ZlineInviteMic [inviteType=" + inviteType
				+ ", zlineInviteInfos=" + zlineInviteInfos + "]";
	}
	
}
