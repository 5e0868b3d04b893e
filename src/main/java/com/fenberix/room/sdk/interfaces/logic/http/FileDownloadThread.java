/*
 * Downloads one URL to a file on its own thread and reports back through OnDownloadListener. run
 * opens an HTTP connection with the SDK's timeouts and streams the body to savePath, reporting
 * progress after each chunk. It then makes one onDownloadFinished call carrying DOWNLOAD_SUCCESS
 * or DOWNLOAD_FAIL. Both listener calls run on this download thread, not on the thread that
 * started it.
 */
package com.fenberix.room.sdk.interfaces.logic.http;

import com.fenberix.room.sdk.android.utils.Log;
import com.fenberix.room.sdk.constant.RoomSdkConstants;
import com.fenberix.room.sdk.interfaces.logic.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载线程：把url下载到savePath（完整的文件路径），结束后回调监听器。
 * 回调参数：onDownloadProgress(fileId, 总长度(未知为-1), 已下载长度, callback)，
 * onDownloadFinished(结果, fileId, savePath, callback)。
 */
public class FileDownloadThread extends Thread {

	private static final String TAG = FileDownloadThread.class.getSimpleName();

	/** 下载失败 */
	public static final int DOWNLOAD_FAIL = 0;
	/** 下载成功 */
	public static final int DOWNLOAD_SUCCESS = 1;

	private String fileId;
	private String url;
	private String savePath;
	private OnDownloadListener listener;
	/** 调用方的标识，原样回传 */
	private int callback;

	public FileDownloadThread(String fileId, String url, String savePath, OnDownloadListener listener, int callback) {
		this.fileId = fileId;
		this.url = url;
		this.savePath = savePath;
		this.listener = listener;
		this.callback = callback;
	}

	@Override
	public void run() {
		// Starts as failure, so any path that does not finish the copy loop reports DOWNLOAD_FAIL.
		int result = DOWNLOAD_FAIL;
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(RoomSdkConstants.HTTP_CONNECTIOIN_TIMEOUT);
			conn.setReadTimeout(RoomSdkConstants.HTTP_SO_TIMEOUT);
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				File file = new File(savePath);
				file.getParentFile().mkdirs();
				// getContentLength returns -1 when the server sends no length, and that -1 is
				// passed to the progress callbacks unchanged.
				int totalSize = conn.getContentLength();
				int downloadedSize = 0;
				try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
					byte[] buff = new byte[8192];
					int len;
					while ((len = in.read(buff)) != -1) {
						out.write(buff, 0, len);
						downloadedSize += len;
						// Fires once per read. For example, a 20000-byte body read in full
						// 8192-byte chunks reports 8192, then 16384, then 20000.
						listener.onDownloadProgress(fileId, totalSize, downloadedSize, callback);
					}
				}
				result = DOWNLOAD_SUCCESS;
			} else {
				// Any status other than 200 leaves result as failure, and no file is opened.
				Log.w(TAG, "download " + url + " StatusCode = " + code);
			}
		} catch (IOException e) {
			Log.e(TAG, "download " + url + " failure.exception:" + e.getMessage());
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		// Sits after the finally block, so the listener is told the result after the connection is
		// closed, for both success and IOException failure.
		listener.onDownloadFinished(result, fileId, savePath, callback);
	}
}
