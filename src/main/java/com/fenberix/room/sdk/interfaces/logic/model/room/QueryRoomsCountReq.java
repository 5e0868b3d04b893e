package com.fenberix.room.sdk.interfaces.logic.model.room;

import java.util.List;

/**
 * 查询房间在线人数及类型的请求, sent to the SDK as JSON.
 */
public class QueryRoomsCountReq {
	private String serverId;
	private List<RoomInfo> rooms;

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	/**
	 * Stores the list reference itself, so later changes to that list show in this request.
	 */
	public void setRooms(List<RoomInfo> rooms) {
		this.rooms = rooms;
	}

}
