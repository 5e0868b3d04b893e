/*
 * Holds one mood (expression) message sent from one user to another in a room, with its extra data
 * as a typed MessageExt rather than a raw JSON string.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 表情消息的Java表示.
 */

public class AddUserMoodsMessageNotify {

	/** 用户Id. */
	private Long fenberixId;

	/** 表情消息接收者Id. */
	private Long receiveFenberixId;

	/** 房间Id. */
	private Integer roomId;

	/** 表情Id. */
	private Integer moods = 1;

	/** 扩展字段（是一个json） 用于拓展使用. */
	private MessageExt ext;

	public Long getFenberixId() {
		return fenberixId;
	}

	public void setFenberixId(Long fenberixId) {
		this.fenberixId = fenberixId;
	}

	public Long getReceiveFenberixId() {
		return receiveFenberixId;
	}

	public void setReceiveFenberixId(Long receiveFenberixId) {
		this.receiveFenberixId = receiveFenberixId;
	}

	public Integer getRoomId() {
		return roomId;
	}

	public void setRoomId(Integer roomId) {
		this.roomId = roomId;
	}

	public Integer getMoods() {
		return moods;
	}

	/**
	 * No check is made; a null replaces the default of 1 that a new instance starts with.
	 */
	public void setMoods(Integer moods) {
		this.moods = moods;
	}

	public MessageExt getExt() {
		return ext;
	}

	public void setExt(MessageExt ext) {
		this.ext = ext;
	}

	@Override
	public String toString() {
		// The label reads AddUserMoodsNotify, the same label as the sibling class, and ext prints
		// in Object's default form because MessageExt has no toString of its own.
		return "AddUserMoodsNotify [fenberixId=" + fenberixId + ", receiveFenberixId="
				+ receiveFenberixId + ", roomId=" + roomId + ", moods=" + moods
				+ ", ext=" + ext + "]";
	}

}
