/*
 * Holds result, message and the sequenceTime value of this reply.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 设置房间参数回复 (4019).
 */
public class SetRoomParamResp {
	private Long result;
	private String msg;
	private Long sequenceTime;
}
