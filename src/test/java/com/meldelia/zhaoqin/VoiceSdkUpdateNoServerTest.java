/*
 * Starts with no vendor server running, so the update check cannot connect and the bundled jar is
 * loaded.
 */
package com.meldelia.zhaoqin;

import static com.meldelia.zhaoqin.VoiceSdkStartTest.*;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 连不上更新服务器 (没有服务器): 用内置 jar */
@RunWith(RobolectricTestRunner.class)
public class VoiceSdkUpdateNoServerTest {

	@Test
	public void noServerLoadsTheBundledJar() throws Exception {
		startGame(true);
		assertTrue(waitFor(VoiceSdkStartTest::initComplete));
		assertSdkLoaded(BUNDLED);
	}
}
