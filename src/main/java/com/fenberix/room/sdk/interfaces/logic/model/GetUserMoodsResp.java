/*
 * Holds the result code, message and the integer moods list returned.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

import java.util.List;

/**
 * 获取表情回复 (3013).
 */
public class GetUserMoodsResp {
	private Long result;
	private String msg;
	private List<Integer> moods;
}
