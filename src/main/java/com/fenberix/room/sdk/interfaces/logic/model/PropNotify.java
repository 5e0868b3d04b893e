/*
 * Holds sender and receiver ids, the prop id and its count.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 道具通知 (push 1003, type 8).
 */
public class PropNotify {
	private Long fenberixId;
	private Long toFenberixId;
	private Integer propId;
	private Integer count;
}
