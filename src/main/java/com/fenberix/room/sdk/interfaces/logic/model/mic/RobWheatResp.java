/*
 * Holds result, message and the id of the user who grabbed the mic.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

/**
 * 抢麦回复 (4011).
 */
public class RobWheatResp {
	private Long result;
	private String msg;
	private Long fenberixId;
}
