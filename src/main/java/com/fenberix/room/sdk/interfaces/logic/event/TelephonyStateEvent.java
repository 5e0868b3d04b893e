/*
 * Event carrying a TelephonyStateEnum that is fixed in the constructor and has no setter, so each
 * state change needs a new event object.
 */
package com.fenberix.room.sdk.interfaces.logic.event;

import com.fenberix.room.sdk.constant.TelephonyStateEnum;

public class TelephonyStateEvent {

	public TelephonyStateEvent(TelephonyStateEnum ts) {
		this.telephonyStateEnum = ts;
	}

	private TelephonyStateEnum telephonyStateEnum;

	public TelephonyStateEnum getTelephonyStateEnum() {
		return telephonyStateEnum;
	}
}
