/*
 * Holds giver and receiver ids, the gift id and the gift count.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 送礼通知.
 */
public class UserGiveGiftNotify {
	private Long fenberixId;
	private Long toFenberixId;
	private Integer giftId;
	private Integer count;
}
