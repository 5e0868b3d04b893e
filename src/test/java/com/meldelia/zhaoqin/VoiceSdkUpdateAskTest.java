/*
 * Uses the same unforced offer as the cancel test, but presses the positive button. After that the
 * SDK loads NEWER and version 118 is stored. askedForUpdate is shared with the cancel test.
 */
package com.meldelia.zhaoqin;

import static com.meldelia.zhaoqin.VoiceSdkStartTest.*;
import static com.meldelia.zhaoqin.VoiceSdkUpdateTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;

import com.fenberix.room.server.VendorServer;

/** force 0 的更新先问用户: 确定就下载并加载新 jar */
@RunWith(RobolectricTestRunner.class)
public class VoiceSdkUpdateAskTest {

	@Test
	public void okDownloadsTheUpdate() throws Exception {
		VendorServer server = serverOffering(new File("target/assets/" + BUNDLED), 0);
		try {
			startGame(true);
			AlertDialog dialog = askedForUpdate();
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			assertTrue(waitFor(VoiceSdkStartTest::initComplete));
			assertSdkLoaded(NEWER);
			assertStored(NEWER, 118);
		} finally {
			server.stop();
		}
	}

	/** 等到更新提示出现; 这时 SDK 还没加载 */
	static AlertDialog askedForUpdate() throws InterruptedException {
		// The prompt appears only after the update check answers, so the looper is polled until a
		// dialog exists.
		assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("更新提示", shadowOf(dialog).getTitle());
		// The SDK must still be unloaded while the question is open, because loading waits for the
		// answer.
		assertNull(com.fenberix.room.sdk.FenberixRoomSdk.getInstance());
		return dialog;
	}
}
