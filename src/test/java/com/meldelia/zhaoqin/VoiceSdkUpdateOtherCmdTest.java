package com.meldelia.zhaoqin;

import static com.meldelia.zhaoqin.VoiceSdkStartTest.*;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fenberix.room.server.VendorServer;

/** 更新服务器回答 200 但 CMD 不是 101: 三次之后用内置 jar */
@RunWith(RobolectricTestRunner.class)
public class VoiceSdkUpdateOtherCmdTest {

	@Test
	public void otherCmdLoadsTheBundledJar() throws Exception {
		VendorServer server = VoiceSdkUpdateTest.serverOffering(new File("target/assets/" + BUNDLED), 1);
		server.updateCmd = 102;
		try {
			startGame(true);
			assertTrue(waitFor(VoiceSdkStartTest::initComplete));
			assertSdkLoaded(BUNDLED);
		} finally {
			server.stop();
		}
	}
}
