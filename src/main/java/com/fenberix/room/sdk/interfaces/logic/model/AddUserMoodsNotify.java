/*
 * Holds one mood message between two users in a room, with its extra data kept as a raw JSON
 * string and the id of the sending application added.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 表情消息的Java表示.
 */

public class AddUserMoodsNotify {

	/** 用户Id. */
	private Long fenberixId;

	/** 表情消息接收者Id. */
	private Long receiveFenberixId;

	/** 房间Id. */
	private Integer roomId;

	/** 表情Id. */
	private Integer moods = 1;

	/** 扩展字段（是一个json） 用于拓展使用. */
	private String ext;
	
	/** 应用Id. */
	private String appId;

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
	 * No range check is made; a new instance has 1 until this is called, and null may be stored.
	 */
	public void setMoods(Integer moods) {
		this.moods = moods;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	@Override
	public String toString() {
		// Prints all six fields; ext appears as its raw JSON text.
		return "AddUserMoodsNotify [fenberixId=" + fenberixId + ", receiveFenberixId="
				+ receiveFenberixId + ", roomId=" + roomId + ", moods=" + moods
				+ ", ext=" + ext + ", appId=" + appId + "]";
	}
	
	

}
