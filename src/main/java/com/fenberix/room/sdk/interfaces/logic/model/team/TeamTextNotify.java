/*
 * Holds a userId and nickname, a toUserId and toNickname, a Byte act, and three byte arrays (data,
 * ext1 and ext2). The arrays are kept as raw bytes with no charset applied.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

import java.util.Arrays;

public class TeamTextNotify {
	
	private Long userId;
	
	private byte[] data;
	
	private String nickname;
	
	private String toNickname;
	
	private Long toUserId;
	
	private Byte act;
	
	private byte[] ext1;
	
	private byte[] ext2;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}


	/**
	 * The getter returns the stored array itself, and setData keeps the caller's array. Writes to
	 * it from either side therefore change this object's data.
	 */
	public byte[] getData() {
		return data;
	}


	public void setData(byte[] data) {
		this.data = data;
	}


	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getToNickname() {
		return toNickname;
	}

	public void setToNickname(String toNickname) {
		this.toNickname = toNickname;
	}

	public Long getToUserId() {
		return toUserId;
	}

	public void setToUserId(Long toUserId) {
		this.toUserId = toUserId;
	}

	public Byte getAct() {
		return act;
	}

	public void setAct(Byte act) {
		this.act = act;
	}

	public byte[] getExt1() {
		return ext1;
	}

	public void setExt1(byte[] ext1) {
		this.ext1 = ext1;
	}

	public byte[] getExt2() {
		return ext2;
	}

	public void setExt2(byte[] ext2) {
		this.ext2 = ext2;
	}

	@Override
	public String toString() {
		// Arrays.toString prints the byte values, as in [1, -2], or null for an unset array. Plain
		// concatenation would print only the array's type and hash.
		return "TeamTextNotify [userId=" + userId + ", data=" + Arrays.toString(data) + ", nickname=" + nickname
				+ ", toNickname=" + toNickname + ", toUserId=" + toUserId + ", act=" + act + ", ext1="
				+ Arrays.toString(ext1) + ", ext2=" + Arrays.toString(ext2) + "]";
	}
	
	
}
