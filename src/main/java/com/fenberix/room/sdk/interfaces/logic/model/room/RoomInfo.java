package com.fenberix.room.sdk.interfaces.logic.model.room;

/**
 * 频道号信息. hasPasswd tells whether a password is set; the password itself is never sent.
 */
public class RoomInfo {
	private Long roomId;
	private String name;
	private String roomSubject;
	private String roomType;
	private Integer maxMemberSize;
	private String iconUrl;
	private String serverId;
	private Long ownerId;
	/**
	 * Boxed, so null is a third state besides true and false; check before unboxing.
	 */
	private Boolean hasPasswd;
	private Integer memberCount;
	private Integer onlineCount;
}
