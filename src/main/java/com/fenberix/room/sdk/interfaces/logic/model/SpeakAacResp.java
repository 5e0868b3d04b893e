/*
 * Holds only the result code and message of an audio send.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 发送音频回复 (4017).
 */
public class SpeakAacResp {
	private Long result;
	private String msg;
}
