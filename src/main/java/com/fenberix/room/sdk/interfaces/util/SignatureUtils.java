/*
 * Collects the signing certificates of a jar or APK by letting java.util.jar verify each entry
 * outside META-INF, then returns each certificate's encoded bytes as lowercase hex. The work runs
 * in two passes. The first pass reads every entry to its end. The second pass asks each entry for
 * its certificates, because getCertificates only has an answer once that entry's stream has been
 * fully consumed.
 */
package com.fenberix.room.sdk.interfaces.util;

import com.fenberix.room.sdk.android.utils.Log;

import java.io.File;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * 读取jar/apk的签名
 */
public class SignatureUtils {

	private static final String TAG = SignatureUtils.class.getSimpleName();

	/**
	 * 用java.util.jar校验并取出签名证书，每个证书为getEncoded()的十六进制串，去重后按出现顺序返回。
	 * 未签名、部分条目未签名、校验失败或读取失败时返回空列表，不返回null。
	 */
	public static List<String> getSignaturesFromApkByJava(File file) {
		// A LinkedHashSet drops a certificate that signs many entries and keeps first-seen order,
		// so 300 entries signed by one key give a single string.
		Set<String> signatures = new LinkedHashSet<String>();
		try (JarFile jarFile = new JarFile(file)) {
			List<JarEntry> entries = new ArrayList<JarEntry>();
			byte[] buff = new byte[8192];
			Enumeration<JarEntry> en = jarFile.entries();
			while (en.hasMoreElements()) {
				JarEntry entry = en.nextElement();
				// Directories have no content, and META-INF holds the signature files, which are
				// not signed entries themselves.
				if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
					continue;
				}
				// 条目内容读完后才完成校验，证书才可用；内容被篡改时这里抛SecurityException
				try (InputStream in = jarFile.getInputStream(entry)) {
					while (in.read(buff) != -1) {
					}
				}
				entries.add(entry);
			}
			for (JarEntry entry : entries) {
				Certificate[] certs = entry.getCertificates();
				if (certs == null) {
					// 有未签名的条目，整个jar视为未签名
					return new ArrayList<String>();
				}
				for (Certificate cert : certs) {
					signatures.add(toHex(cert.getEncoded()));
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "getSignaturesFromApkByJava " + file + " failure.exception:" + e.getMessage());
			return new ArrayList<String>();
		}
		return new ArrayList<String>(signatures);
	}

	private static String toHex(byte[] data) {
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data) {
			// Each byte becomes two digits, high nibble first; the & 0xf removes the sign
			// extension, so byte -1 gives "ff" and byte 10 gives "0a".
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}
}
