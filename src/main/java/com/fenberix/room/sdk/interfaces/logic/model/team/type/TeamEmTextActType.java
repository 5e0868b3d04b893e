/*
 * Team chat message scopes as Byte codes 0 to 3, matching the values in TextActType.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team.type;

/**
 * Byte fields are not compile-time constants, so they cannot be switch case labels.
 */
public class TeamEmTextActType {
	
	/**
	 * 大厅全体消息
	 */
	public static final Byte em_text_all = 0x00;

	 /** 底部对话框消息 */
	public static final Byte em_text_dialog = 0x01;
	
	 /** 私信 */
	public static final Byte em_text_prv = 0x02;
	
	/** 弹幕消息 */
	public static final Byte em_broadcast = 0x03;
	
}
