/*
 * Offers the bundled jar under the name NEWER as version 118 with force 1. It checks that the
 * downloaded file matches the server copy byte for byte, is the jar the SDK loads, and is recorded
 * with its version. The helpers set up a server offer, run the bundled-jar fallback under a given
 * server fault, and read back the stored update info.
 */
package com.meldelia.zhaoqin;

import static com.meldelia.zhaoqin.VoiceSdkStartTest.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fenberix.room.server.VendorServer;
import com.fenberix.room.sdk.interfaces.config.SystemConfigFactory;
import com.fenberix.room.sdk.interfaces.logic.model.LocalStoreUpdateInfo;
import com.fenberix.room.sdk.interfaces.util.VersionUtil;

/** SDK 的强制更新 (force 1): 新 jar 下载进 jar 目录, 签名相符, 记下名字和版本, SDK 从它加载 */
@RunWith(RobolectricTestRunner.class)
public class VoiceSdkUpdateTest {
	/**
	 * The name under which the offered jar is served, stored and loaded, whatever its contents.
	 */
	static final String NEWER = "yaya_dy_roomsdk_1.1.8-201506011200.jar";

	@Test
	public void forcedUpdateIsDownloadedAndLoaded() throws Exception {
		VendorServer server = serverOffering(new File("target/assets/" + BUNDLED), 1);
		try {
			startGame(true);
			assertTrue(waitFor(VoiceSdkStartTest::initComplete));
			assertSdkLoaded(NEWER);
			assertArrayEquals(Files.readAllBytes(new File(server.getDir(), NEWER).toPath()),
					Files.readAllBytes(new File(SystemConfigFactory.getInstance().getJarPath(), NEWER).toPath()));
			assertStored(NEWER, 118);
		} finally {
			server.stop();
		}
	}

	/** 厂商服务器把 jar 作为 118 版 NEWER 提供 */
	static VendorServer serverOffering(File jar, int force) throws IOException {
		VendorServer server = VendorServer.start(Files.createTempDirectory("vendor").toFile());
		// Any jar can be offered under NEWER's name; passing the bundled jar gives a working SDK
		// with a different name and version.
		Files.copy(jar.toPath(), new File(server.getDir(), NEWER).toPath());
		server.offer(NEWER, 118, force);
		return server;
	}

	/** 厂商服务器照 fault 出错时, SDK 从内置 jar 加载 */
	static void assertBundledJarLoadedWhen(Consumer<VendorServer> fault) throws Exception {
		VendorServer server = serverOffering(new File("target/assets/" + BUNDLED), 1);
		// The fault is set before the game starts, so the very first update request sees it.
		fault.accept(server);
		try {
			startGame(true);
			assertTrue(waitFor(VoiceSdkStartTest::initComplete));
			assertSdkLoaded(BUNDLED);
		} finally {
			server.stop();
		}
	}

	/** 更新信息文件里记着的 jar 名字和版本 */
	static void assertStored(String jarName, int version) {
		// Reads the update-info file at the path and file name the SDK config gives.
		LocalStoreUpdateInfo info = VersionUtil.getStoreUpdateInfo(
				SystemConfigFactory.getInstance().getUpdateInfoStorePath(),
				SystemConfigFactory.getInstance().getUpdateInfoStoreFileName());
		assertEquals(jarName, info.getVerSionName());
		assertEquals(version, info.getVerSionNumber().intValue());
	}
}
