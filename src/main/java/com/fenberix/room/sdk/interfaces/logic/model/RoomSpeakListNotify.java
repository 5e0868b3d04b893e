/*
 * Holds the integer ids of the users currently speaking, as one list.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

import java.util.List;

/**
 * 当前说话的用户列表 (3031).
 */
public class RoomSpeakListNotify {
	private List<Integer> speakId;
}
