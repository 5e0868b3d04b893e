/*
 * Keeps the user id passed in its start Intent, and refuses binding by returning null from onBind.
 */
package com.fenberix.room.sdk.interfaces.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 语音服务，由绑定用户成功后启动，携带该用户的fenberixId
 */
public class VioceService extends Service {

	/** 启动时传入的用户id */
	private long fenberixId;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Falls back to 0 when the Intent carries no "fenberixId" extra.
		fenberixId = intent.getLongExtra("fenberixId", 0);
		// 被系统杀掉后重启时重新投递原来的Intent，保留用户id
		return START_REDELIVER_INTENT;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
