/*
 * Runs the same start as VoiceSdkStartTest with external storage removed. It checks that the
 * picture lands under live_sdk in the app's files dir and that the bundled jar's signature value
 * is not empty.
 */
package com.meldelia.zhaoqin;

import static com.meldelia.zhaoqin.VoiceSdkStartTest.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fenberix.room.server.VendorServer;
import com.fenberix.room.sdk.constant.RoomSdkConstants;
import com.meldelia.zhaoqin.aboluo.MainActivity;

/** 没有 SD 卡时语音 SDK 的启动: 一切放在应用私有目录下, 内置 jar 的签名从那里的拷贝读出 */
@RunWith(RobolectricTestRunner.class)
public class VoiceSdkStartWithoutSdCardTest {

	@Test
	public void startUsesTheFilesDir() throws Exception {
		VendorServer server = VendorServer.start(Files.createTempDirectory("vendor").toFile());
		try {
			MainActivity activity = startGame(false);
			assertTrue(waitFor(() -> initComplete() && picture().length() == new File("stubs/vendor/novideo.png").length()));
			assertSdkLoaded(BUNDLED);
			assertTrue(picture().getPath().startsWith(activity.getFilesDir() + "/live_sdk/"));
			// An empty value would mean no signature was read without a card.
			assertFalse(RoomSdkConstants.LOCAL_SIGNATRUE_VALUE.isEmpty());
		} finally {
			server.stop();
		}
	}
}
