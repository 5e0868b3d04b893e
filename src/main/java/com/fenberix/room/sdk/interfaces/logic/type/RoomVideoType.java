package com.fenberix.room.sdk.interfaces.logic.type;

/**
 * 房间的视频流状态
 */
public class RoomVideoType {
	/**
	 * 常规房间的视频
	 */
	public static final int general_room_video = 0;

	/**
	 * 临时房间的视频
	 */
	public static final int temporary_room_video = 1;
}
