/*
 * Sets the server's update command to 102 and expects the bundled jar through the shared fault
 * helper.
 */
package com.meldelia.zhaoqin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 更新服务器回答 200 但 CMD 不是 101: 三次之后用内置 jar */
@RunWith(RobolectricTestRunner.class)
public class VoiceSdkUpdateOtherCmdTest {

	@Test
	public void otherCmdLoadsTheBundledJar() throws Exception {
		VoiceSdkUpdateTest.assertBundledJarLoadedWhen(server -> server.updateCmd = 102);
	}
}
