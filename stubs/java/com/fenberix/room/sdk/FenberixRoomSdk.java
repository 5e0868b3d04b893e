package com.fenberix.room.sdk;

import android.content.Context;
import android.os.Handler;

/**
 * 替身: 语音房间 SDK jar (yaya_dy_roomsdk_*.jar) 里的 com.fenberix.room.sdk.FenberixRoomSdk 及其服务器.
 * 状态全在内存里, 回复按 FenberixRoom 解析的 what 码和 JSON 发到主 handler 或团队 handler.
 * 构建时把本类打进签名的 SDK jar 放进 assets.
 */
public class FenberixRoomSdk {
	/** 文件服务器(替身 VendorServer)的下载地址 */
	static final String DOWNLOAD_SERVER = "http://files.vendor.example/";
	/** 文件服务器上的无视频图片 */
	static final String NO_VIDEO_PIC = "novideo.png";

	private static FenberixRoomSdk instance;
	private Handler handler;
	private Handler teamHandler;
	private boolean hasOtherAudioPlaying;

	public FenberixRoomSdk(Context context, Handler handler, Handler teamHandler, String appId,
			int screenWidth, int screenHeight, boolean isTest) {
		this.handler = handler;
		this.teamHandler = teamHandler;
		instance = this;
		handler.sendEmptyMessage(100); // 初始化完成
	}

	public static FenberixRoomSdk getInstance() {
		return instance;
	}

	public void onDestroy() {
		instance = null;
	}

	public String getDownloadServer() {
		return DOWNLOAD_SERVER;
	}

	public void getNoVedioPic() {
		handler.obtainMessage(2009, DOWNLOAD_SERVER + NO_VIDEO_PIC).sendToTarget();
	}

	public void setHasOtherAudioPlaying(boolean isOtherAudioPlaying) {
		hasOtherAudioPlaying = isOtherAudioPlaying;
	}
}
