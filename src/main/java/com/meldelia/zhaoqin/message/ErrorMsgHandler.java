/*
 * Turns fault codes in Message.what into short toasts on the game activity. Codes 0x2000 and
 * 0x3000 share one text, and unknown codes are ignored.
 */
package com.meldelia.zhaoqin.message;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.R;

/**
 * Tells the player about the record faults that AudioRecordManager reports.
 */
public class ErrorMsgHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0x1000:// 录音中又开始录音
			Toast.makeText(GameActivity.getGameActivity(), "正在录音", Toast.LENGTH_SHORT).show();
			break;
		case 0x2000:// 录音中没有录音器
		case 0x3000:// 停止时没有录音器
			Toast.makeText(GameActivity.getGameActivity(), "录音失败", Toast.LENGTH_SHORT).show();
			break;
		case 0x4000:// 录音超过20秒
			// This case takes a string resource id; the other cases pass literal text.
			Toast.makeText(GameActivity.getGameActivity(), R.string.rectoolong, Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
