/*
 * Holds the result code, message and moods value of this reply.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 发送表情回复 (3014).
 */
public class AddUserMoodsResp {
	private Long result;
	private String msg;
	private Integer moods;
}
