package com.fenberix.room.sdk.interfaces.logic.model.pr;

/**
 * 身份 (角色) entry of the role list.
 */
public class Role {
	/**
	 * role is a primitive int, so an unset role reads as 0.
	 */
	private int role;
	private String name;
	private String color;
	private String iconUrl;
}
