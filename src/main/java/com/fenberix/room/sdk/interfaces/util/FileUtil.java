/*
 * Provides small file helpers: whole-file read and write by directory and name, delete by full
 * path, temp file creation, and turning a URL into a file name. On an IOException, read returns
 * null and write returns false, and both log the error instead of throwing.
 */
package com.fenberix.room.sdk.interfaces.util;

import com.fenberix.room.sdk.android.utils.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtil {

	private static final String TAG = FileUtil.class.getSimpleName();

	/**
	 * 读取文件全部内容
	 * 
	 * @return 文件不存在或读取失败时返回null
	 */
	public static byte[] readFile(String fileDir, String fileName) {
		File file = new File(fileDir, fileName);
		if (!file.isFile()) {
			return null;
		}
		try {
			return StreamUtils.parseStream2Array(new FileInputStream(file));
		} catch (IOException e) {
			Log.e(TAG, "readFile " + file + " failure.exception:" + e.getMessage());
			return null;
		}
	}

	/**
	 * 写入文件（目录不存在时创建，已有文件被覆盖）
	 * 
	 * @return 写入成功返回true
	 */
	public static boolean writeFile(String fileDir, String fileName, byte[] data) {
		File dir = new File(fileDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
			out.write(data);
			return true;
		} catch (IOException e) {
			Log.e(TAG, "writeFile " + fileDir + "/" + fileName + " failure.exception:" + e.getMessage());
			return false;
		}
	}

	/**
	 * 删除文件
	 * 
	 * @param filePath 文件完整路径
	 * @return 文件存在且已删除返回true
	 */
	public static boolean deleteDownloadFile(String filePath) {
		File file = new File(filePath);
		// Returns false both when the file is missing and when the delete itself fails.
		return file.exists() && file.delete();
	}

	/**
	 * 在dir下创建临时文件（文件名为prefix+随机数字+suffix）
	 */
	public static File createTempFile(String prefix, String suffix, File dir) throws IOException {
		return File.createTempFile(prefix, suffix, dir);
	}

	/**
	 * 以url路径的最后一段作为文件名（不解码），如 http://host/pic/a.png?v=1 得到 a.png
	 */
	public static String getNewFileNameByUrl(String url) {
		String path = url.split("[?#]")[0];
		return path.substring(path.lastIndexOf('/') + 1);
	}
}
