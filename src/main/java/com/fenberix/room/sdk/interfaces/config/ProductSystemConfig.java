/*
 * Production implementation of SystemConfig. Every storage path hangs off getPath's base
 * directory, and the other methods return fixed server addresses, file names and a version number.
 */
package com.fenberix.room.sdk.interfaces.config;

import android.os.Environment;

import com.fenberix.room.sdk.constant.RoomSdkConstants;

/**
 * 正式环境配置
 * 
 */
public class ProductSystemConfig extends SystemConfig {

    @Override
    public String getUpdateUrl() {
        return "http://version.vendor.example/service?m=UPDATE";

    }

    @Override
    public String getPath() {
        // Uses external storage when it is mounted, otherwise the app's private files directory.
        // That fallback needs RoomSdkConstants.context set beforehand, or it throws
        // NullPointerException.
        String basePath = "";
        boolean hasSdCard = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (hasSdCard) {
            basePath = Environment.getExternalStorageDirectory().toString() + "/live_sdk";
        } else {
            basePath = RoomSdkConstants.context.getFilesDir().getAbsolutePath() + "/live_sdk";
        }
        return basePath;
    }

    @Override
    public String getJarPath() {
        // Recomputed on each call, so a change in mount state between calls can move the result
        // between the two base directories.
        return getPath() + "/jar";
    }
    @Override
    public String getJarFileName() {
        return "yaya_dy_roomsdk_1.1.7-201505051255.jar";
    }

    @Override
    public int getFenberixLiveSdkVersion() {
        return 117;
    }

    @Override
    public String getApkOutputPath() {
        return getPath() + "/sig";
    }

    @Override
    public String getUpdateInfoStorePath() {
        return getPath() + "/updateinfo";
    }

    @Override
    public String getUpdateInfoStoreFileName() {
        return "fenberix_dynamic_live_sdk_version_info.txt";
    }

    @Override
    public String getDownloadServer() {
        return "http://files.vendor.example/";
    }

    @Override
    public String getPicSavePath() {
        return getPath() + "/pic";
    }

    @Override
    public String getWebPayServer() {
        return "http://pay.vendor.example:8080/web-payment/IndexServlet?";
    }

}
