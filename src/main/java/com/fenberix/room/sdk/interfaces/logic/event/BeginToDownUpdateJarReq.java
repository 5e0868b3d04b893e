/*
 * Event object holding one UpdateDownReturnInfo, set and read through its accessor pair and null
 * until set, for a request to begin downloading an update jar.
 */
package com.fenberix.room.sdk.interfaces.logic.event;

import com.fenberix.room.sdk.interfaces.logic.model.UpdateDownReturnInfo;

public class BeginToDownUpdateJarReq {

	UpdateDownReturnInfo updateDownReturnInfo;

	public UpdateDownReturnInfo getUpdateDownReturnInfo() {
		return updateDownReturnInfo;
	}

	public void setUpdateDownReturnInfo(UpdateDownReturnInfo updateDownReturnInfo) {
		this.updateDownReturnInfo = updateDownReturnInfo;
	}

}
