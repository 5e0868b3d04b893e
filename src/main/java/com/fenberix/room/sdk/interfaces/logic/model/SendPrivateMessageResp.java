/*
 * Holds only the result code and message of a private message reply.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 私聊消息回复 (4020).
 */
public class SendPrivateMessageResp {
	private Long result;
	private String msg;
}
