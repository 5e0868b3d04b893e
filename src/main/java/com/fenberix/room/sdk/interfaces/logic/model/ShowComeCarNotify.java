/*
 * Holds the user's id and nickname with the car's id and name.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 座驾通知 (push 1003, type 5).
 */
public class ShowComeCarNotify {
	private Long fenberixId;
	private String nickname;
	private Integer carId;
	private String carName;
}
