/*
 * Stores the SDK updater's version record as JSON through Gson in a file handled by FileUtil.
 * getStoreUpdateInfo parses the file, or builds a record from the built-in default version number
 * and name when the read yields null or no bytes. storeUpdateInfo serializes the record, calls
 * FileUtil.deleteDownloadFile on the target path, then writes the new JSON.
 */
package com.fenberix.room.sdk.interfaces.util;

import com.google.gson.Gson;
import com.fenberix.room.sdk.android.utils.Log;
import com.fenberix.room.sdk.interfaces.logic.model.LocalStoreUpdateInfo;

import java.io.File;

/**
 * 版本
 * 
 */
public class VersionUtil {
	public static final int DefaultVersion = 117;
	public static final String DefaultVersionName="yaya_dy_roomsdk_1.1.7-201505051255.jar";
	private static final String TAG = VersionUtil.class.getSimpleName();

	/**
	 * 获取sdk更新器更新信息
	 * @param fileDir 文件夹路径
	 * @param fileName 文件名字
	 * @return 读取到的更新信息，没有内容时返回默认版本信息
	 */
	public static LocalStoreUpdateInfo getStoreUpdateInfo(String fileDir,
			String fileName) {
		byte[] data = FileUtil.readFile(fileDir, fileName);
		LocalStoreUpdateInfo localStoreUpdateInfo;
		if (null != data && data.length > 0) {
			Gson gson=new Gson();
			// The bytes are decoded with the platform default charset, as getBytes encodes them
			// when storing, so stored JSON round-trips only under the same charset.
			String jsonstr=new String(data);
			Log.w(TAG, "data!=null&&data.length > 0为："+jsonstr);
			localStoreUpdateInfo=gson.fromJson(jsonstr, LocalStoreUpdateInfo.class);
			Log.w(TAG, "data!=null&&data.length > 0为："+localStoreUpdateInfo.toString());
		} else {
			// A null or zero-length read lands here.
			localStoreUpdateInfo=new LocalStoreUpdateInfo();
			//没有读取到内容时使用内置的默认版本
			localStoreUpdateInfo.setVerSionName(DefaultVersionName);
			localStoreUpdateInfo.setVerSionNumber(DefaultVersion);
			Log.w(TAG, "data==null||data.length <= 0为："+localStoreUpdateInfo.toString());
		}
		return localStoreUpdateInfo;
	}

	/**
	 * 保存sdk更新器更新信息
	 * @param fileName 文件名字
	 * @param fileDir 文件夹路径
	 * @param localStoreUpdateInfo 需要存储的数据
	 * @return 写入成功返回 true
	 */
	public static boolean storeUpdateInfo(String fileName,
			String fileDir, LocalStoreUpdateInfo localStoreUpdateInfo) {
		Log.w(TAG, "需要存储的数据localStroeUpdateInfo为："+String.valueOf(localStoreUpdateInfo));
		if (null != localStoreUpdateInfo) {
			Gson gson=new Gson();
			String jsonstr=gson.toJson(localStoreUpdateInfo);
			Log.w(TAG, "需要存储的数据json格式为："+jsonstr);
			byte[] data=jsonstr.getBytes();
			// The path joins fileDir and fileName with File.separator, naming the same file that
			// writeFile receives next.
			FileUtil.deleteDownloadFile(fileDir + File.separator + fileName);
			return FileUtil.writeFile(fileDir, fileName, data);
		}
		// A null record writes nothing and returns false, so any existing file stays untouched.
		return false;
	}
}
