/*
 * Mutable bean describing one line-mic invite: the line id, the user id, a nickname and an icon
 * string.
 */
package com.fenberix.room.sdk.interfaces.logic.model.zline;

public class ZlineInviteInfo {

	/**
	 * Nothing is checked on set, so any field may be null.
	 */
	private String lineId;

	/**
	 * Boxed Long, so it stays null until it is set.
	 */
	private Long fenberixId;

	private String nickName;

	private String inviteIcon;

	public String getLineId() {
		return lineId;
	}

	public void setLineId(String lineId) {
		this.lineId = lineId;
	}

	public Long getFenberixId() {
		return fenberixId;
	}

	public void setFenberixId(Long fenberixId) {
		this.fenberixId = fenberixId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getInviteIcon() {
		return inviteIcon;
	}

	public void setInviteIcon(String inviteIcon) {
		this.inviteIcon = inviteIcon;
	}

	@Override
	public String toString() {
		// String concatenation prints each null field as the text null, so this works on a partly
		// filled object.
		return "ZlineInviteInfo [lineId=" + lineId + ", fenberixId=" + fenberixId
				+ ", nickName=" + nickName + ", inviteIcon=" + inviteIcon + "]";
	}

}
