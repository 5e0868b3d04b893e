/*
 * Holds a queued user's id and nickname, plus the attached UserData.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

/**
 * 麦序中的一个用户.
 */
public class WheatInfo {
	private Long fenberixId;
	private String nickname;
	private UserData userData;
}
