/*
 * Holds result, message and the target user id of a gag change reply.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 禁言/取消禁言回复 (8001/8002).
 */
public class OperateRoomGagResp {
	private Long result;
	private String msg;
	private Long userId;

	public Long getResult() {
		return result;
	}

}
