package com.fenberix.room.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 替身: SDK jar 里的来电/去电广播处理 com.fenberix.room.sdk.receiver.FenberixReceiverImpl.
 * FenberixReceiver 自己发 TelephonyStateEvent; 内存里的房间替身没有要因来电暂停的音视频流, 故这里无事可做.
 */
public class FenberixReceiverImpl {

	public void onReceive(BroadcastReceiver receiver, Context context, Intent intent) {
	}
}
