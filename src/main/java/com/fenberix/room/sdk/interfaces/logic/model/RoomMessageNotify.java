/*
 * Holds one room chat message for display: sender and receiver ids and nicknames, act, medal icon,
 * colours, role, sex, avatar, VIP level, ext2, the message type and body, a rich-content URL and a
 * voice duration. It is built field by field: every field has a setter, but only messageType can
 * be read back through a getter.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 房间消息, built from RoomTextNotify (1004) or read from the history (4022).
 * messageType: 0 文本, 1 语音, 2 图片.
 */
public class RoomMessageNotify {
	private Long fenberixId;
	private String nickname;
	private Long toFenberixId;
	private String toNickname;
	private Byte act;
	private String medalIconUrl;
	private String msgContentColor;
	/**
	 * role and sex are primitive bytes, so an unset value reads as 0, while the object-typed
	 * fields stay null.
	 */
	private byte role;
	private byte sex;
	private String headIcon;
	private Integer vipLevel;
	private String vipTxtColor;
	private String ext2;
	/**
	 * As a primitive int, messageType defaults to 0, the text type, when it is never set.
	 */
	private int messageType;
	private String message;
	private String richUrl;
	private Long voiceDuration;

	public void setFenberixId(Long fenberixId) {
		this.fenberixId = fenberixId;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setToFenberixId(Long toFenberixId) {
		this.toFenberixId = toFenberixId;
	}

	public void setToNickname(String toNickname) {
		this.toNickname = toNickname;
	}

	public void setAct(Byte act) {
		this.act = act;
	}

	public void setMedalIconUrl(String medalIconUrl) {
		this.medalIconUrl = medalIconUrl;
	}

	public void setMsgContentColor(String msgContentColor) {
		this.msgContentColor = msgContentColor;
	}

	public void setRole(byte role) {
		this.role = role;
	}

	public void setSex(byte sex) {
		this.sex = sex;
	}

	public void setHeadIcon(String headIcon) {
		this.headIcon = headIcon;
	}

	public void setVipLevel(Integer vipLevel) {
		this.vipLevel = vipLevel;
	}

	public void setVipTxtColor(String vipTxtColor) {
		this.vipTxtColor = vipTxtColor;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public int getMessageType() {
		return messageType;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setRichUrl(String richUrl) {
		this.richUrl = richUrl;
	}

	public void setVoiceDuration(Long voiceDuration) {
		this.voiceDuration = voiceDuration;
	}

}
