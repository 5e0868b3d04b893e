package com.fenberix.room.sdk.interfaces.logic.model.mic;

/**
 * 引起麦序变化的操作; operType is a WheatOperType code.
 */
public class WheatOper {
	/**
	 * operType is a boxed Byte, so read it after a null check.
	 */
	private Byte operType;
	private Long fenberixId;
}
