/*
 * Copies one file bundled in the app's assets, keeping its name, either to a chosen directory or
 * to the app's private files directory. Both methods stream through the same copy loop. On an
 * IOException, each logs the error and deletes the target, so no half-written file is left behind.
 */
package com.fenberix.room.sdk.interfaces.dynamicload.utils;

import android.content.Context;

import com.fenberix.room.sdk.android.utils.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把assets中的文件拷贝出来
 */
public class AssetsUtils {

	private static final String TAG = AssetsUtils.class.getSimpleName();

	/**
	 * 拷贝assets中的文件到指定目录，文件名不变
	 * 
	 * @param destDir 目标目录，不存在时创建
	 * @param isCover 目标文件已存在时是否覆盖
	 */
	public static void copyAssetsToSD(Context context, String assetName, String destDir, boolean isCover) {
		File dir = new File(destDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File destFile = new File(dir, assetName);
		// When isCover is false, an existing file is kept as it is, even if its content differs
		// from the asset.
		if (destFile.exists() && !isCover) {
			return;
		}
		try (InputStream in = context.getAssets().open(assetName);
				OutputStream out = new FileOutputStream(destFile)) {
			copy(in, out);
		} catch (IOException e) {
			Log.e(TAG, "copyAssetsToSD " + assetName + " failure.exception:" + e.getMessage());
			// 不留下拷贝了一半的文件
			destFile.delete();
		}
	}

	/**
	 * 拷贝assets中的文件到应用私有目录(getFilesDir)，文件名不变，已存在时覆盖
	 */
	public static void copyAssetsToPhone(Context context, String assetName) {
		try (InputStream in = context.getAssets().open(assetName);
				OutputStream out = context.openFileOutput(assetName, Context.MODE_PRIVATE)) {
			copy(in, out);
		} catch (IOException e) {
			Log.e(TAG, "copyAssetsToPhone " + assetName + " failure.exception:" + e.getMessage());
			context.deleteFile(assetName);
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		// Each pass reads at most 1024 bytes and writes back only len bytes, because the last read
		// is usually shorter than the buffer.
		byte[] buff = new byte[1024];
		int len;
		while ((len = in.read(buff)) != -1) {
			out.write(buff, 0, len);
		}
	}
}
