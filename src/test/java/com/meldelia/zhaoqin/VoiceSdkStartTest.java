/*
 * Starts the game against a local vendor server and checks that the voice SDK loads from the
 * bundled jar and that the no-video picture arrives byte for byte. The static helpers are shared
 * by the other voice SDK tests. startGame prepares storage and decoding and runs past the start
 * message, waitFor polls the main looper against real time, and initComplete and picture read the
 * outcome from the console and the SDK's picture folder.
 */
package com.meldelia.zhaoqin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;

import android.os.Environment;
import android.os.Looper;

import com.fenberix.room.server.VendorServer;
import com.fenberix.room.sdk.constant.RoomSdkConstants;
import com.fenberix.room.sdk.interfaces.config.SystemConfigFactory;
import com.meldelia.zhaoqin.aboluo.MainActivity;

/**
 * 语音 SDK 的启动: 消息 39 之后, 厂商服务器没有更新的 jar, SDK 从内置 jar 加载, initComplete 到达,
 * 无视频图片下载进图片目录. 这里的静态方法也供其他语音 SDK 测试类使用.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceSdkStartTest {
	/** 运行以来 System.out 打出的内容 */
	static final StringBuffer printed = new StringBuffer();
	/**
	 * Name of the jar in assets. The update tests copy it from target/assets to build their
	 * offered jars, and assertSdkLoaded compares against it.
	 */
	static final String BUNDLED = "yaya_dy_roomsdk_1.1.7-201505051255.jar";

	@Test
	public void startLoadsTheBundledJarAndFetchesTheNoVideoPicture() throws Exception {
		VendorServer server = VendorServer.start(Files.createTempDirectory("vendor").toFile());
		// The server is stopped in finally, so a failed assertion does not leave it running for
		// the next test.
		try {
			startGame(true);
			// The file length must also match, so the wait ends only when the whole picture has
			// been written, not just when initComplete is printed.
			assertTrue(waitFor(() -> initComplete() && picture().length() == new File("stubs/vendor/novideo.png").length()));
			assertSdkLoaded(BUNDLED);
			assertArrayEquals(Files.readAllBytes(new File("stubs/vendor/novideo.png").toPath()),
					Files.readAllBytes(picture().toPath()));
		} finally {
			server.stop();
		}
	}

	/** 像宿主一样启动游戏 (有无 SD 卡), 走过 1 秒后的消息 39 */
	static MainActivity startGame(boolean sdCard) {
		// Wraps whatever stream is current, so every line still reaches the console while it is
		// also appended to the static buffer.
		PrintStream sysOut = System.out;
		System.setOut(new PrintStream(sysOut, true) {
			public void println(String x) {
				printed.append(x).append('\n');
				sysOut.println(x);
			}
		});
		// This choice decides whether the SDK folders go on external storage or under the app's
		// files dir.
		ShadowEnvironment.setExternalStorageState(sdCard ? Environment.MEDIA_MOUNTED : Environment.MEDIA_REMOVED);
		// 像设备上一样: 不存在的图片文件解码为 null (否则宿主给出假图, 图片不会下载)
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		return activity;
	}

	/** 空转主线程直到条件成立, 最多 30 秒 */
	static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		// The deadline uses the wall clock rather than Robolectric's clock, and the 20 ms sleeps
		// let other threads run between looper drains.
		for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
		}
		// Returns false after 30 seconds, so the caller's assertTrue fails instead of hanging.
		return false;
	}

	static boolean initComplete() {
		// Searches all output captured since the buffer was created, not only this test's output.
		return printed.toString().contains("initComplete");
	}

	static File picture() {
		// Resolved through the SDK config, so the folder follows the SD-card choice made in
		// startGame.
		return new File(SystemConfigFactory.getInstance().getPicSavePath(), "novideo.png");
	}

	/** SDK 经门面从 jar 目录里的 jarName 加载, 门面与 SDK 的实例都在 */
	static void assertSdkLoaded(String jarName) {
		// jarFileName names the jar that was loaded, and that file must also exist in the jar
		// folder.
		assertEquals(jarName, RoomSdkConstants.jarFileName);
		assertTrue(new File(SystemConfigFactory.getInstance().getJarPath(), jarName).isFile());
		// Both the interfaces facade and the SDK class must have an instance.
		assertNotNull(com.fenberix.room.sdk.interfaces.logic.FenberixRoomSdk.getInstance());
		assertNotNull(com.fenberix.room.sdk.FenberixRoomSdk.getInstance());
	}
}
