/*
 * Makes the server answer update checks with status 500 and expects the bundled jar through the
 * shared fault helper.
 */
package com.meldelia.zhaoqin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 更新服务器回答 500: 用内置 jar */
@RunWith(RobolectricTestRunner.class)
public class VoiceSdkUpdateServerErrorTest {

	@Test
	public void statusNot200LoadsTheBundledJar() throws Exception {
		VoiceSdkUpdateTest.assertBundledJarLoadedWhen(server -> server.updateStatus = 500);
	}
}
