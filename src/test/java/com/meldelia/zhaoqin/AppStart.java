/*
 * Starts the game's main activity under Robolectric with a local vendor server running. It then
 * waits until the no-video picture on disk is as long as the server's copy. Finally it prints the
 * loaded SDK, its jar path, the platform type and the view tree. Nothing is asserted, so the run
 * fails only if a step throws.
 */
package com.meldelia.zhaoqin;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fenberix.room.server.VendorServer;
import com.fenberix.room.sdk.constant.RoomSdkConstants;
import com.fenberix.room.sdk.interfaces.config.SystemConfigFactory;
import com.meldelia.zhaoqin.aboluo.MainActivity;

/**
 * 启动游戏: 像宿主一样建立 MainActivity (create, start, resume, visible), 等过 1 秒的语音 SDK 初始化,
 * 等 SDK 加载完 (initComplete) 并打印它, 打印界面树. README 里的启动命令运行它; 同时开着厂商服务器替身;
 * surefire 默认不收它.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		VendorServer server = VendorServer.start(Files.createTempDirectory("vendor").toFile());
		// Set before the activity is built, so startup code that checks for a card finds one.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// 像设备上一样: 还没有的图片解码为 null, 无视频图片才会下载
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Moves the paused main looper's clock forward 1.5 s, so tasks posted with delays up to
		// that long run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		// 等 SDK 从 jar 加载, initComplete 之后无视频图片从厂商服务器替身下载完 (最多 30 秒)
		File pic = new File(SystemConfigFactory.getInstance().getPicSavePath(), "novideo.png");
		// 600 rounds of 50 ms give the 30 s limit. A file that doesn't exist yet has length 0, so
		// the loop keeps waiting until the local copy reaches the server file's length.
		for (int i = 0; i < 600 && pic.length() < new File(server.getDir(), "novideo.png").length(); i++) {
			Thread.sleep(50);
			// Robolectric runs main-looper work only when told to, so each round idles it to
			// deliver what background threads posted.
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("voice SDK loaded: " + com.fenberix.room.sdk.FenberixRoomSdk.getInstance() + " from "
				+ SystemConfigFactory.getInstance().getJarPath() + "/" + RoomSdkConstants.jarFileName);
		System.out.println("no-video picture: " + pic + " (" + pic.length() + " bytes)");
		System.out.println("platform type: " + com.meldelia.zhaoqin.platform.GameManager.getPlatform().getPlatformType());
		System.out.println("voice SDK facade: " + com.fenberix.room.sdk.FenberixRoom.getInstance());
		print(activity.getWindow().getDecorView(), "");
		server.stop();
	}

	/**
	 * Prints one line per view, depth first, with two more spaces of indent per level.
	 */
	static void print(View v, String indent) {
		System.out.println(indent + v.getClass().getName() + " id=0x" + Integer.toHexString(v.getId())
				+ " " + v.getWidth() + "x" + v.getHeight() + (v.getVisibility() == View.VISIBLE ? "" : " hidden"));
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				print(g.getChildAt(i), indent + "  ");
			}
		}
	}
}
