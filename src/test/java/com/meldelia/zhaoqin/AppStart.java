package com.meldelia.zhaoqin;

import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fenberix.room.server.VendorServer;
import com.meldelia.zhaoqin.aboluo.MainActivity;

/**
 * 启动游戏: 像宿主一样建立 MainActivity (create, start, resume, visible), 等过 1 秒的语音 SDK 初始化,
 * 打印界面树. README 里的启动命令运行它; 同时开着厂商服务器替身; surefire 默认不收它.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		VendorServer server = VendorServer.start(Files.createTempDirectory("vendor").toFile());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		System.out.println("platform type: " + com.meldelia.zhaoqin.platform.GameManager.getPlatform().getPlatformType());
		System.out.println("voice SDK facade: " + com.fenberix.room.sdk.FenberixRoom.getInstance());
		print(activity.getWindow().getDecorView(), "");
		server.stop();
	}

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
