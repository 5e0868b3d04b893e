/*
 * Holds only the result code and message of a play list reply.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 播放列表回复 (2002).
 */
public class GetPlayListResp {
	private Long result;
	private String msg;
}
