/*
 * Holds result, message, the third-party user id and the linked id.
 */
package com.fenberix.room.sdk.interfaces.logic.model.room;

/**
 * 第三方绑定信息查询回复 (6009).
 */
public class QueryThirdBindInfoResp {
	private Long result;
	private String msg;
	private String thirdUserId;
	private Long fenberixId;
}
