/*
 * Drives the app update against a local HTTP server. The server sends half the APK, waits on a
 * latch, then sends the rest, so progress can be seen at exactly 50 and then at 100. On success it
 * checks the progress dialog, the notification text and the install intent. A second update call,
 * with the file already there, must start the install. A missing path must show the error text.
 */
package com.meldelia.zhaoqin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.meldelia.zhaoqin.aboluo.MainActivity;
import com.sun.net.httpserver.HttpServer;

/** 更新: Test.updateApp 下载 APK, 进度对话框与下载通知跟着走, 完成后可安装; 失败显示错误 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
	/**
	 * 200000 bytes makes the split fall at 100000, which is 50 percent of the declared length.
	 */
	private final byte[] apk = new byte[200000];
	private final CountDownLatch rest = new CountDownLatch(1);
	private HttpServer server;
	private MainActivity activity;

	@Before
	public void start() throws Exception {
		for (int i = 0; i < apk.length; i++) {
			// The (byte) i pattern repeats 0..255, so a chunk written at the wrong offset fails
			// the byte comparison.
			apk[i] = (byte) i;
		}
		// Port 0 lets the system pick a free port, which url() reads back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/Zhaoqin.apk", ex -> {
			// Declaring the full length up front gives the client a Content-Length to compute
			// percentages from.
			ex.sendResponseHeaders(200, apk.length);
			OutputStream body = ex.getResponseBody();
			body.write(apk, 0, apk.length / 2); // 先给一半, 等测试看过 50% 再给余下的
			body.flush();
			try {
				rest.await();
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			body.write(apk, apk.length / 2, apk.length / 2);
			ex.close();
		});
		server.start();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void stop() {
		rest.countDown();
		server.stop(0);
	}

	@Test
	public void updateDownloadsTheApkShowingProgressAndOffersTheInstall() throws Exception {
		com.meldelia.zhaoqin.Test.updateApp(url("/Zhaoqin.apk"));
		shadowOf(Looper.getMainLooper()).idle();
		ProgressDialog bar = (ProgressDialog) ShadowDialog.getLatestDialog();
		// await gives up quietly after about 5 s, so the assertions that follow are what catch a
		// stalled download.
		await(() -> bar.getProgress() == 50);
		assertTrue(bar.isShowing());
		assertEquals("正在下载：50%", downloadText());

		rest.countDown();
		await(() -> bar.getProgress() == 100);
		assertFalse(bar.isShowing());
		File file = new File(Environment.getExternalStorageDirectory(), "Zhaoqin.apk");
		assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
		assertEquals("正在下载：100%\n下载完成，点击安装", downloadText());
		// The notification's content intent wraps the install intent, and the shadow returns that
		// saved Intent.
		Intent install = shadowOf(download().contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(file.getPath(), install.getData().getPath());

		com.meldelia.zhaoqin.Test.updateApp(url("/Zhaoqin.apk")); // 再点一次: 直接安装
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(install.filterEquals(shadowOf(activity).getNextStartedActivity()));
	}

	@Test
	public void aFailedDownloadShowsTheError() throws Exception {
		// No context is registered for this path, so the server answers 404 and the download
		// fails.
		com.meldelia.zhaoqin.Test.updateApp(url("/missing.apk"));
		shadowOf(Looper.getMainLooper()).idle();
		ProgressDialog bar = (ProgressDialog) ShadowDialog.getLatestDialog();
		await(() -> !bar.isShowing());
		assertEquals("下载失败", downloadText());
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	private Notification download() {
		// Reads the notification posted under id 0 from the shadowed NotificationManager.
		return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
	}

	private String downloadText() {
		// Inflates the notification's RemoteViews with the activity to read the text it shows.
		return ((TextView) download().contentView.apply(activity, null).findViewById(R.id.text)).getText().toString();
	}

	/** 下载线程把进度发到主线程: 一边等一边让主 looper 处理 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		// 500 rounds of 10 ms cap the wait at about 5 s plus the time spent idling.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
