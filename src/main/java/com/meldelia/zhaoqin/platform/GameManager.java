/*
 * Static, non-instantiable holder for the current Platform, Activity and main-thread Handler,
 * shared by any code that reaches these through the getters. setPlatform reads the default shared
 * preferences through GameActivity.getGameActivity(), so that activity must exist when it runs.
 * When the "YOUAILOGIN" flag is true, the given platform is replaced by a YouAiPublicPlatform that
 * keeps only its type code. getPlatform then reports the same type but has only no-op SDK
 * behaviour.
 */
package com.meldelia.zhaoqin.platform;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.meldelia.zhaoqin.GameActivity;

public class GameManager {
	public final static int DownloadNotificationTag = 0;
	public final static int webViewId = 1000;

	private GameManager(){

	}

	private static Platform platform = null;
	public static final void setPlatform(Platform platform){
		GameManager.platform = platform;
		
		GameActivity gameActivity = GameActivity.getGameActivity();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(gameActivity);
		boolean isYouaiLogin = prefs.getBoolean("YOUAILOGIN", false);
		if(isYouaiLogin){
			// The type is read before the field is overwritten, because the original object is
			// dropped afterwards.
			int type = GameManager.platform.getPlatformType();
			Platform Publicplatform = new YouAiPublicPlatform();
			((YouAiPublicPlatform) Publicplatform).setPlatformType(type);
			GameManager.platform = Publicplatform;
		}
	}
	public static final Platform getPlatform(){
		return platform;
	}

	private static Activity activity = null;
	public static final void setActivity(Activity activity){
		GameManager.activity = activity;
	}
	public static final Activity getActivity(){
		return activity;
	}
	
	private static Handler mainHandler = null;
	public static final Handler getMainHandler() {
		return mainHandler;
	}

	public static final void setMainHandler(Handler mainHandler) {
		GameManager.mainHandler = mainHandler;
	}
	

}
