package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 重置音视频方式回复 (1007); setType is the AvSetType now in use.
 */
public class ResetTypeResp {
	/**
	 * result is an Integer here, unlike the Long used by most replies.
	 */
	private Integer result;
	private String msg;
	private Byte setType;

	public Integer getResult() {
		return result;
	}

	public String getMsg() {
		return msg;
	}

	public Byte getSetType() {
		return setType;
	}

}
