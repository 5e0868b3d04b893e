/*
 * A mutable bean with the same five fields and types as RoomUserInfo: a Long id, a nickname, a
 * nested UserData, and Byte role and gag. Only its toString label differs. Neither class converts
 * to the other, so copying between them takes each getter and setter in turn. Every field is null
 * until set.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;


public class RoomUserLoginNotify {
	private Long fenberixId;
	private String nickname;
	private UserData userData;
	private Byte role;
	private Byte gag;

	public String getNickname() {
		return nickname;
	}

	public Long getFenberixId() {
		return fenberixId;
	}

	public void setFenberixId(Long fenberixId) {
		this.fenberixId = fenberixId;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public UserData getUserData() {
		return userData;
	}

	public void setUserData(UserData userData) {
		this.userData = userData;
	}

	public Byte getRole() {
		return role;
	}

	public void setRole(Byte role) {
		this.role = role;
	}

	public Byte getGag() {
		return gag;
	}

	public void setGag(Byte gag) {
		this.gag = gag;
	}

	@Override
	public String toString() {
		return "RoomUserLoginNotify [fenberixId=" + fenberixId + ", nickname=" + nickname + ", userData=" + userData
				+ ", role=" + role + ", gag=" + gag + "]";
	}

}
