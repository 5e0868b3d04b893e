/*
 * Holds result, message and the deleted room id; only result is exposed.
 */
package com.fenberix.room.sdk.interfaces.logic.model.room;

/**
 * 删除频道号回复 (6001).
 */
public class DeleteRoomResp {
	private Long result;
	private String msg;
	private Long roomId;

	public Long getResult() {
		return result;
	}

}
