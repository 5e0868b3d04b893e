/*
 * Gathers the device and SDK values sent with an update request. Each getter reads a platform or
 * configuration value when called and keeps no state of its own. Numeric codes come back as
 * strings; for example Android is "1".
 */
package com.fenberix.room.sdk.interfaces.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.fenberix.room.sdk.constant.RoomSdkConstants;
import com.fenberix.room.sdk.interfaces.config.SystemConfigFactory;

/**
 * 终端信息，用于版本更新请求
 */
public class TelephonyUtil {

	/** 终端类型：Android */
	private static final String OS_TYPE_ANDROID = "1";

	/** cpu类型 */
	private static final String CPU_TYPE_OTHER = "0";
	private static final String CPU_TYPE_ARM = "1";
	private static final String CPU_TYPE_X86 = "2";

	/**
	 * sdk应用号（数字）。代码中没有单独的应用号配置，取配置中内置sdk的版本号（117），需先buildConfig
	 */
	public static String getSdkAppId() {
		return String.valueOf(SystemConfigFactory.getInstance().getSystemConfig().getFenberixLiveSdkVersion());
	}

	/** 终端类型（数字） */
	public static String getOsType() {
		return OS_TYPE_ANDROID;
	}

	/** 系统版本号，即API level */
	public static int getSystemVersionCode() {
		return Build.VERSION.SDK_INT;
	}

	/** 当前使用的语音sdk jar的版本号，更新服务器据此判断是否有新版本 */
	public static int getAppVersionCode() {
		return RoomSdkConstants.FENBERIX_VOICE_SDK_VERSION;
	}

	/** cpu类型（数字） */
	public static String getCpuType() {
		String abi = Build.CPU_ABI;
		// Prefix matching maps "armeabi-v7a" and "arm64-v8a" to ARM and "x86_64" to x86; any other
		// ABI gives "0".
		if (abi.startsWith("arm")) {
			return CPU_TYPE_ARM;
		} else if (abi.startsWith("x86")) {
			return CPU_TYPE_X86;
		}
		return CPU_TYPE_OTHER;
	}

	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getTelephonyModel() {
		return Build.MODEL;
	}

	/** 设备IMEI，取不到时为null */
	public static String getImei(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	/** 屏幕分辨率，如 "1080*1920" */
	public static String getDisplay(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Width comes first in the current orientation, so the same phone gives "1920*1080" when
		// held in landscape.
		return dm.widthPixels + "*" + dm.heightPixels;
	}
}
