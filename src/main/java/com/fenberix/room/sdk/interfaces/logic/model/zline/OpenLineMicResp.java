/*
 * Holds only the result code and message of this reply.
 */
package com.fenberix.room.sdk.interfaces.logic.model.zline;

/**
 * 开启线路麦克风回复 (7004).
 */
public class OpenLineMicResp {
	private Long result;
	private String msg;
}
