/*
 * A mutable bean for one user entry: a Long id, a nickname, a nested UserData and two Byte fields,
 * role and gag. Every field is boxed and starts null, so callers must check before unboxing.
 * toString nests UserData's own toString, so a full entry prints both levels on one line.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;


public class RoomUserInfo {
	private Long fenberixId;
	private String nickname;
	private UserData userData;
	private Byte role;
	private Byte gag;

	public Long getFenberixId() {
		return fenberixId;
	}

	public void setFenberixId(Long fenberixId) {
		this.fenberixId = fenberixId;
	}

	public String getNickname() {
		return nickname;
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
		return "RoomUserInfo [fenberixId=" + fenberixId + ", nickname=" + nickname + ", userData=" + userData + ", role="
				+ role + ", gag=" + gag + "]";
	}

}
