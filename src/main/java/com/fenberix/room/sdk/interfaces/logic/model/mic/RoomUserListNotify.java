/*
 * Wraps a list of RoomUserInfo entries; the getter hands back the stored list itself, and toString
 * prints each entry through RoomUserInfo.toString.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

import java.util.List;


public class RoomUserListNotify {
	private List<RoomUserInfo> userList;

	public List<RoomUserInfo> getUserList() {
		return userList;
	}

	public void setUserList(List<RoomUserInfo> userList) {
		this.userList = userList;
	}

	@Override
	public String toString() {
		return "RoomUserListNotify [userList=" + userList + "]";
	}
	
	
}
