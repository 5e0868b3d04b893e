/*
 * Has the server offer the bundled jar as version 118 without forcing, then declines the prompt.
 * It checks that the bundled jar loads, version 117 stays recorded and no NEWER file is written.
 */
package com.meldelia.zhaoqin;

import static com.meldelia.zhaoqin.VoiceSdkStartTest.*;
import static com.meldelia.zhaoqin.VoiceSdkUpdateAskTest.askedForUpdate;
import static com.meldelia.zhaoqin.VoiceSdkUpdateTest.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.AlertDialog;

import com.fenberix.room.server.VendorServer;
import com.fenberix.room.sdk.interfaces.config.SystemConfigFactory;

/** force 0 的更新先问用户: 取消就不下载, 用内置 jar */
@RunWith(RobolectricTestRunner.class)
public class VoiceSdkUpdateAskCancelTest {

	@Test
	public void cancelKeepsTheBundledJar() throws Exception {
		VendorServer server = serverOffering(new File("target/assets/" + BUNDLED), 0);
		try {
			startGame(true);
			// askedForUpdate has already checked that the SDK is not loaded, so this click decides
			// which jar is used.
			askedForUpdate().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			assertTrue(waitFor(VoiceSdkStartTest::initComplete));
			assertSdkLoaded(BUNDLED);
			// Declining means the jar is never downloaded, not that it is downloaded and then
			// removed.
			assertFalse(new File(SystemConfigFactory.getInstance().getJarPath(), NEWER).exists());
			assertStored(BUNDLED, 117);
		} finally {
			server.stop();
		}
	}
}
