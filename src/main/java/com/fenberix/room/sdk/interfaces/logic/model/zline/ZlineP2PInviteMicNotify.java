/*
 * Outermost wrapper of the notify, then ZlineInviteMic, then ZlineInviteInfo chain.
 */
package com.fenberix.room.sdk.interfaces.logic.model.zline;

public class ZlineP2PInviteMicNotify {
	
	/**
	 * Has no toString of its own, so it prints with Object's default format.
	 */
	private ZlineInviteMic zlineInviteMic;

	public ZlineInviteMic getZlineInviteMic() {
		return zlineInviteMic;
	}

	public void setZlineInviteMic(ZlineInviteMic zlineInviteMic) {
		this.zlineInviteMic = zlineInviteMic;
	}

}
