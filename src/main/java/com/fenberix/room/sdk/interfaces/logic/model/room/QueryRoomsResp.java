/*
 * Holds result, message and the listed rooms; only result has a getter here.
 */
package com.fenberix.room.sdk.interfaces.logic.model.room;

import java.util.List;

/**
 * 频道号列表回复 (6004).
 */
public class QueryRoomsResp {
	private Long result;
	private String msg;
	private List<RoomInfo> rooms;

	public Long getResult() {
		return result;
	}

}
