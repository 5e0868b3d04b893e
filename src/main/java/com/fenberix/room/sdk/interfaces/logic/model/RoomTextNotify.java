/*
 * Gives read-only access to a room text chat push: sender and receiver ids and nicknames, act, a
 * MessageExt, and raw byte arrays for data and ext2.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 房间文字聊天通知 (1004), as the SDK sends it. data and ext2 are UTF-8 bytes.
 */
public class RoomTextNotify {
	private Long fenberixId;
	private String nickname;
	private Long toFenberixId;
	private String toNickname;
	private Byte act;
	private MessageExt ext;
	private byte[] ext2;
	private byte[] data;

	public Long getFenberixId() {
		return fenberixId;
	}

	public String getNickname() {
		return nickname;
	}

	public Long getToFenberixId() {
		return toFenberixId;
	}

	public String getToNickname() {
		return toNickname;
	}

	public Byte getAct() {
		return act;
	}

	public MessageExt getExt() {
		return ext;
	}

	public byte[] getExt2() {
		return ext2;
	}

	/**
	 * Returns the array itself rather than a copy, so any change a caller makes is seen by every
	 * other reader.
	 */
	public byte[] getData() {
		return data;
	}

}
