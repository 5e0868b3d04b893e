/*
 * Builds an update jar from the bundled classes, signs it with a newly generated key, and offers
 * it as a forced update. It checks that the bundled jar loads, the downloaded file is gone, 117
 * stays stored, and no toast appears. The JDK's keytool and jarsigner run as child processes.
 */
package com.meldelia.zhaoqin;

import static com.meldelia.zhaoqin.VoiceSdkStartTest.*;
import static com.meldelia.zhaoqin.VoiceSdkUpdateTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.fenberix.room.server.VendorServer;
import com.fenberix.room.sdk.interfaces.config.SystemConfigFactory;

/** 别的密钥签名的更新 jar 被删掉, 用内置 jar */
@RunWith(RobolectricTestRunner.class)
public class VoiceSdkUpdateOtherKeyTest {

	@Test
	public void jarSignedByAnotherKeyIsDeleted() throws Exception {
		File dir = Files.createTempDirectory("other").toFile();
		File jar = new File(dir, NEWER);
		// 内置 jar 的类, 去掉原签名, 用新生成的密钥签名
		try (JarInputStream in = new JarInputStream(new FileInputStream("target/assets/" + BUNDLED));
				JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			// META-INF entries are skipped, so the old manifest and signature files do not travel
			// with the classes.
			for (JarEntry e; (e = in.getNextJarEntry()) != null;) {
				if (!e.getName().startsWith("META-INF/")) {
					out.putNextEntry(new JarEntry(e.getName()));
					// transferTo copies only the current entry, because JarInputStream stops
					// reading at the end of each entry.
					in.transferTo(out);
				}
			}
		}
		// The tools come from the running JVM's java.home, so the test does not rely on PATH.
		String bin = System.getProperty("java.home") + "/bin/", ks = dir + "/other.keystore";
		jdk(bin + "keytool", "-genkeypair", "-keystore", ks, "-storepass", "android", "-keypass", "android",
				"-alias", "other", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=other");
		// Signs the jar in place with the key under alias "other", using the same store password
		// that was used to create it.
		jdk(bin + "jarsigner", "-keystore", ks, "-storepass", "android", jar.getPath(), "other");
		VendorServer server = serverOffering(jar, 1);
		try {
			startGame(true);
			assertTrue(waitFor(VoiceSdkStartTest::initComplete));
			assertSdkLoaded(BUNDLED);
			assertFalse(new File(SystemConfigFactory.getInstance().getJarPath(), NEWER).exists());
			assertStored(BUNDLED, 117);
			assertNull(ShadowToast.getLatestToast()); // 下载本身没失败 (失败会有提示)
		} finally {
			server.stop();
		}
	}

	static void jdk(String... command) throws Exception {
		// Inherited IO sends the tool output to the test log, and a non-zero exit code fails the
		// test.
		assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
	}
}
