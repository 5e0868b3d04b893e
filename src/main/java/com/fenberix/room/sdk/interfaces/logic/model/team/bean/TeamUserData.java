/*
 * Holds a team user's head image URL and their sex as a Long.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team.bean;

/**
 * 战队用户的附加信息.
 */
public class TeamUserData {
	private String headUrl;
	private Long sex;
}
