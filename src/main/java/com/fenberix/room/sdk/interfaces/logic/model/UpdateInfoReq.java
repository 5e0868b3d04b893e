/*
 * Wraps one UpdateDownInfo as the single field of an update request.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 版本更新请求 (OBJ of command 100).
 */
public class UpdateInfoReq {
	private UpdateDownInfo xUpdateInfo;

	public void setxUpdateInfo(UpdateDownInfo xUpdateInfo) {
		this.xUpdateInfo = xUpdateInfo;
	}

}
