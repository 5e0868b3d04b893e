/*
 * Holds a user's id, nickname, icon URL, third-party id and third-party name. Only the nickname
 * and the third-party name can be changed after creation; the id, icon URL and third-party id are
 * read-only here.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 用户信息: binding reply (1000) and current chair info (2008).
 */
public class UserInfo {
	private Long fenberixId;
	private String nickName;
	private String iconUrl;
	private String thirdUserId;
	private String thirdUserName;

	public Long getFenberixId() {
		return fenberixId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getThirdUserId() {
		return thirdUserId;
	}

	public String getThirdUserName() {
		return thirdUserName;
	}

	public void setThirdUserName(String thirdUserName) {
		this.thirdUserName = thirdUserName;
	}

}
