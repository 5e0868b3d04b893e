/*
 * Holds result, message and the list of RoomInfo entries returned.
 */
package com.fenberix.room.sdk.interfaces.logic.model.room;

import java.util.List;

/**
 * 房间在线人数及类型 (6010).
 */
public class QueryRoomsCountResp {
	private Long result;
	private String msg;
	private List<RoomInfo> rooms;
}
