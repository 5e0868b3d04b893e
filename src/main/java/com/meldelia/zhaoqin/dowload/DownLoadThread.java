/*
 * Copies an HTTP response into a file on external storage on its own thread and posts each
 * progress step as a message to the game activity's handler. Percentages come from Content-Length.
 * A percentage is posted only when it changes, and 100 waits until the streams are closed.
 */
package com.meldelia.zhaoqin.dowload;

import android.os.Environment;
import android.os.Message;

import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.message.MyHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new APK to the external storage root and reports the percent to MyHandler
 * (UPDATE_PROGRESS_BAR, arg1 0..100, -1 on error).
 */
public class DownLoadThread extends Thread {
	private String url;

	public DownLoadThread(String url) {
		this.url = url;
	}

	@Override
	public void run() {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			int length = conn.getContentLength();
			InputStream is = conn.getInputStream();
			FileOutputStream fos = new FileOutputStream(new File(
					Environment.getExternalStorageDirectory(), MyHandler.ApkPosition));
			byte[] buf = new byte[4096];
			int count = 0;
			// Starting at -1 makes the first chunk post its percent, even when that is 0.
			int lastPercent = -1;
			int numRead;
			while ((numRead = is.read(buf)) != -1) {
				fos.write(buf, 0, numRead);
				count += numRead;
				// 长度未知时停在0%; 100%在文件写完后再报
				int percent = length > 0 ? (int) (count * 100L / length) : 0;
				if (percent != lastPercent && percent < 100) {
					lastPercent = percent;
					sendProgress(percent);
				}
			}
			fos.close();
			is.close();
			conn.disconnect();
			// Posted only after the streams close, so whoever sees 100 finds the whole file on
			// disk.
			sendProgress(100);
		} catch (Exception e) {
			e.printStackTrace();
			sendProgress(-1);
		}
	}

	private void sendProgress(int percent) {
		Message msg = new Message();
		msg.what = MyHandler.UPDATE_PROGRESS_BAR;
		msg.arg1 = percent;
		GameActivity.getGameActivity().getHandler().sendMessage(msg);
	}
}
