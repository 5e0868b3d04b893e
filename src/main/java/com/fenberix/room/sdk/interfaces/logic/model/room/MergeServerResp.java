/*
 * Holds result, message and the old and new server ids.
 */
package com.fenberix.room.sdk.interfaces.logic.model.room;

/**
 * 合服回复 (6007).
 */
public class MergeServerResp {
	private Long result;
	private String msg;
	private String oldServerId;
	private String newServerId;
}
