/*
 * Event wrapping one UserGiveGiftNotify, which is set and read through its accessors and stays
 * null until set.
 */
package com.fenberix.room.sdk.interfaces.logic.event;

import com.fenberix.room.sdk.interfaces.logic.model.UserGiveGiftNotify;

public class MineGiftComeEvent {
	
	private UserGiveGiftNotify userGiveGiftNotify;

	public UserGiveGiftNotify getUserGiveGiftNotify() {
		return userGiveGiftNotify;
	}

	public void setUserGiveGiftNotify(UserGiveGiftNotify userGiveGiftNotify) {
		this.userGiveGiftNotify = userGiveGiftNotify;
	}

}
