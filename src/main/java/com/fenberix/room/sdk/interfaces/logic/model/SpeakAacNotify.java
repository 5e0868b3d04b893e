/*
 * Holds the sender's id and the raw audio bytes they sent.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 他人发送的音频 (4018).
 */
public class SpeakAacNotify {
	private Long fenberixId;
	private byte[] data;
}
