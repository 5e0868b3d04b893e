package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 版本更新响应 (OBJ of command 101); xUpdateDown is absent when there is no update.
 */
public class UpdateInfoResp {
	private UpdateDownReturnInfo xUpdateDown;

	/**
	 * Callers must check for null before reading the version or file_url.
	 */
	public UpdateDownReturnInfo getxUpdateDown() {
		return xUpdateDown;
	}

}
