package com.fenberix.room.sdk.interfaces.logic.model.room;

/**
 * 身份变更通知 (8004): opUserId set userId to role.
 */
public class RoomSetRoleNotify {
	private Long roomId;
	private Long opUserId;
	private Long userId;
	/**
	 * role is a boxed Byte and can be null.
	 */
	private Byte role;
}
