package com.fenberix.room.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 替身: SDK jar 里的亮屏/息屏广播处理 com.fenberix.room.sdk.receiver.FenberixScreenReceiverImpl.
 * 内存里的房间替身没有要在息屏时关闭的音视频流, 故这里无事可做.
 */
public class FenberixScreenReceiverImpl {

	public void onReceive(BroadcastReceiver receiver, Context context, Intent intent) {
	}
}
