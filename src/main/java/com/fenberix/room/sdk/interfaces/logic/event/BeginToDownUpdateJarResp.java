/*
 * Response event for a started jar download. It pairs the returned UpdateDownReturnInfo with a
 * DownLoadResultEnum result, each kept in its own field with a getter and setter and null until
 * set.
 */
package com.fenberix.room.sdk.interfaces.logic.event;

import com.fenberix.room.sdk.constant.DownLoadResultEnum;
import com.fenberix.room.sdk.interfaces.logic.model.UpdateDownReturnInfo;

/**
 * @description：底层开始下载jar包返回事件
 */
public class BeginToDownUpdateJarResp {
	
	private UpdateDownReturnInfo updateDownReturnInfo;

	public UpdateDownReturnInfo getUpdateDownReturnInfo() {
		return updateDownReturnInfo;
	}

	public void setUpdateDownReturnInfo(UpdateDownReturnInfo updateDownReturnInfo) {
		this.updateDownReturnInfo = updateDownReturnInfo;
	}
	
	private DownLoadResultEnum msg;

	public DownLoadResultEnum getMsg() {
		return msg;
	}

	public void setMsg(DownLoadResultEnum msg) {
		this.msg = msg;
	}

	
}
