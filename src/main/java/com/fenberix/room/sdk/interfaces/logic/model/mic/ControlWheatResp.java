/*
 * Holds result, message and the returned control byte.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

/**
 * 控麦回复 (4007).
 */
public class ControlWheatResp {
	private Long result;
	private String msg;
	private Byte control;
}
