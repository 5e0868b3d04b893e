package com.fenberix.room.sdk.interfaces.logic.model.prop;

/**
 * 管理员设置的禁言时间通知 (IM push 5000, type 9).
 */
public class UserMsgNotify {
	private Long fenberixId;
	/**
	 * gagTime is a boxed Long and may be null.
	 */
	private Long gagTime;
	private String msg;
}
