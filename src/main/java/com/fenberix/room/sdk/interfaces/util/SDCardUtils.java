/*
 * Reports whether external storage is mounted and how many bytes on it this app can still use.
 */
package com.fenberix.room.sdk.interfaces.util;

import android.os.Environment;

public class SDCardUtils {

	/** SD卡是否已挂载 */
	public static boolean isExistSDCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** SD卡可用容量（字节） */
	public static long getSDFreeSize() {
		return Environment.getExternalStorageDirectory().getUsableSpace();
	}
}
