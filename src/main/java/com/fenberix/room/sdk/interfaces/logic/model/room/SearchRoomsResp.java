/*
 * Holds result, message and the matching rooms; only result has a getter here.
 */
package com.fenberix.room.sdk.interfaces.logic.model.room;

import java.util.List;

/**
 * 搜索频道号回复 (6006).
 */
public class SearchRoomsResp {
	private Long result;
	private String msg;
	private List<RoomInfo> rooms;

	public Long getResult() {
		return result;
	}

}
