package com.fenberix.room.sdk.interfaces.logic.model.team.bean;

/**
 * 引起战队麦序变化的操作; operType is a TeamWheatOperType code.
 */
public class TeamWheatOper {
	/**
	 * operType is a boxed Byte; switching on a null value throws NullPointerException.
	 */
	private Byte operType;
	private Long userId;
}
