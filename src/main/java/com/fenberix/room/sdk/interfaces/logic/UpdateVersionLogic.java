/*
 * Bootstraps the room SDK's update path. getInstance hands out one lazily created object, and init
 * must run first: it stores the context, builds the system config for test or live mode, and takes
 * the jar name and version from a stored update record when that record beats the built-in
 * default. It then computes the local signature string and starts UpdateService.
 * getVersionUpdateInfo and onDestroy only forward to that service, so both depend on init having
 * set updateService.
 */
package com.fenberix.room.sdk.interfaces.logic;

import android.content.Context;

import com.fenberix.room.sdk.android.utils.Log;
import com.fenberix.room.sdk.constant.RoomSdkConstants;
import com.fenberix.room.sdk.interfaces.config.SystemConfigFactory;
import com.fenberix.room.sdk.interfaces.dynamicload.utils.AssetsUtils;
import com.fenberix.room.sdk.interfaces.logic.model.LocalStoreUpdateInfo;
import com.fenberix.room.sdk.interfaces.service.UpdateService;
import com.fenberix.room.sdk.interfaces.util.SDCardUtils;
import com.fenberix.room.sdk.interfaces.util.SignatureUtils;
import com.fenberix.room.sdk.interfaces.util.StringUtils;
import com.fenberix.room.sdk.interfaces.util.VersionUtil;

import java.io.File;
import java.security.Security;
import java.util.List;

public class UpdateVersionLogic {

	private static final String TAG = UpdateVersionLogic.class.getSimpleName();

	public Context context;

	private static UpdateVersionLogic updateVersionLogic;

	public UpdateService updateService;

	private UpdateVersionLogic() {

	}

	/**
	 * The instance is created on the first call only; later calls return the same object, so
	 * context and updateService are shared by every caller.
	 */
	public static UpdateVersionLogic getInstance() {
		if (updateVersionLogic == null) {
			updateVersionLogic = new UpdateVersionLogic();
		}
		return updateVersionLogic;
	}

	public void init(Context context, boolean isTest) {
		RoomSdkConstants.context = context;
		this.context = context;
		try {
			// Setting both DNS cache lifetimes to zero makes the JVM resolve host names again on
			// each lookup, for successful and failed lookups alike; if this throws, it is only
			// logged and init carries on.
			Security.setProperty("networkaddress.cache.ttl", String.valueOf(0));
			Security.setProperty("networkaddress.cache.negative.ttl", String.valueOf(0));
		} catch (Exception e) {
			Log.w(TAG, "设置不缓存DNS" + e.getStackTrace().toString());
		}

		// The config has to be built before the next step, because the stored-record path and file
		// name are read from it.
		SystemConfigFactory.getInstance().buildConfig(isTest);
		
		LocalStoreUpdateInfo storeUpdateInfo = VersionUtil
				.getStoreUpdateInfo(SystemConfigFactory.getInstance().getUpdateInfoStorePath(), SystemConfigFactory
						.getInstance().getUpdateInfoStoreFileName());

		Log.d(TAG, "stroeUpdateInfo:" + storeUpdateInfo);
		// 仅当本地存储的版本号高于内置版本 117 时才使用存储的版本
		if(storeUpdateInfo !=null&&StringUtils.isNotEmpty(storeUpdateInfo.getVerSionName())&&storeUpdateInfo.getVerSionNumber()!=null&&VersionUtil.DefaultVersion<storeUpdateInfo.getVerSionNumber())
		{
			// Both constants keep their built-in values unless the record has a non-empty name and
			// a non-null number greater than VersionUtil.DefaultVersion; for example, a stored
			// number equal to the default leaves them unchanged.
			RoomSdkConstants.jarFileName = storeUpdateInfo.getVerSionName();
			RoomSdkConstants.FENBERIX_VOICE_SDK_VERSION = storeUpdateInfo.getVerSionNumber();
		}
		Log.i(TAG,"初始化的版本信息："+RoomSdkConstants.jarFileName+RoomSdkConstants.FENBERIX_VOICE_SDK_VERSION+SystemConfigFactory.getInstance().getJarPath());
		// 设置签名常量值
		RoomSdkConstants.LOCAL_SIGNATRUE_VALUE = getLocalSignatrue(context);
		
		Log.w(TAG,"RoomSdkConstants.LOCAL_SIGNATRUE_VALUE:"+RoomSdkConstants.LOCAL_SIGNATRUE_VALUE);
		
		// 更新对象初始化
		updateService = UpdateService.getInstance();
		// Called last, after the version and signature constants have been set, so the service
		// starts with them already in place.
		updateService.init(context);
		
	}

	/**
	 * 获取当前运行apk的签名信息
	 */
	public String getLocalSignatrue(Context context) {
		StringBuffer sb;
		// 存放签名的输出目录
		String apkSigOutputPath = SystemConfigFactory.getInstance().getApkOutputPath();

		File file = null;

		// With external storage present, the bundled jar asset is copied into the configured
		// signature output directory; otherwise it goes to the app's private files directory. The
		// File built afterwards must point where the copy went.
		if (SDCardUtils.isExistSDCard()) {
			AssetsUtils.copyAssetsToSD(context, "yaya_dy_roomsdk_1.1.7-201505051255.jar", apkSigOutputPath, false);
			file = new File(apkSigOutputPath + File.separator + "yaya_dy_roomsdk_1.1.7-201505051255.jar");
		} else {
			AssetsUtils.copyAssetsToPhone(context, "yaya_dy_roomsdk_1.1.7-201505051255.jar");
			file = new File(context.getFilesDir().toString() + File.separator + "yaya_dy_roomsdk_1.1.7-201505051255.jar");
		}

		List<String> signaturesFromApk = null;
		if (file != null) {
			signaturesFromApk = SignatureUtils.getSignaturesFromApkByJava(file);
		}

		// Signatures are joined in list order with no separator into a single string, so an empty
		// list gives an empty result.
		sb = new StringBuffer();
		for (String string : signaturesFromApk) {
			sb.append(string);
		}
		return sb.toString();
	}

	/**
	 * 请求更新游戏
	 * 
	 * @param gameId
	 */
	public void getVersionUpdateInfo(String gameId) {
		// Relies on init having run, since updateService is only assigned there.
		updateService.getUpdateInfo(context, gameId);
	}

	public void onDestroy() {
		updateService.onDestroy();
		
		// The context is dropped after the service stops; a later init call sets both again.
		context = null;
	}

}
