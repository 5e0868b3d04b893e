/*
 * Mutable holder for one team text message, filled one field at a time through setters. The boxed
 * Long and Byte fields start as null, so an unset user id or act is not the same as zero.
 */
package com.meldelia.zhaoqin.yunya;

/**
 * Team text message as the game receives it (teamRoomTextNotify).
 */
public class TeamTextMsg {
	private Long userId;
	private String data;
	private String nickname;
	private String toNickname;
	private Long toUserId;
	private Byte act;
	private String ext1;
	private String ext2;

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setToNickname(String toNickname) {
		this.toNickname = toNickname;
	}

	public void setToUserId(Long toUserId) {
		this.toUserId = toUserId;
	}

	public void setAct(Byte act) {
		this.act = act;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

}
