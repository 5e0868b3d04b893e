/*
 * Supplies device-dependent values for the voice SDK: cache paths fixed when the class loads, a
 * voice directory checked and created on demand, and screen sizes read from the game activity's
 * window. The adaptation methods scale a 640x960 layout uniformly to fit the screen.
 */
package com.meldelia.zhaoqin.yunya;

import android.content.Context;
import android.os.Environment;
import android.os.Message;
import android.view.WindowManager;

import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.message.MyHandler;

import java.io.File;

public class YuYaEnvironment {

    public static final String APPID = "YOUR_APP_ID";
    public static final String gameName = "biwuzhaoqin";
    
    /**
     * Evaluated once, when the class loads. This needs the activity at that moment, or class
     * initialization fails. Without an external cache directory (storage not mounted) both are
     * empty.
     */
    public static final String voice_path = GameActivity.getGameActivity().getExternalCacheDir() == null ? "" : GameActivity.getGameActivity().getExternalCacheDir().getAbsolutePath()+"/live_sdk_voice";
    /**
     * Same rule as voice_path, but the cache directory itself without the voice subfolder.
     */
    public static final String path = GameActivity.getGameActivity().getExternalCacheDir() == null ? "" : GameActivity.getGameActivity().getExternalCacheDir().getAbsolutePath();
 
    /**
     * Returns voice_path with a trailing slash when storage is mounted, creating the final folder
     * if absent; otherwise returns "" and posts No_SDCard_Notify to the activity's handler.
     */
    public static String getYunYaVoicePath()
    {
    	String path = "";
    	if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
             File dir = new File(voice_path);
             if (!dir.exists()) {
                 // mkdir creates only the last path segment, and its boolean result is not
                 // checked, so the path is returned even if creation fails.
                 dir.mkdir();
             }
             path = dir.getAbsolutePath() + "/";
         } else {
        	 // external storage unavailable: notify the activity
        	 GameActivity activity = GameActivity.getGameActivity();
        	 // Both the activity and its handler are null-checked, so with either missing the
        	 // method still returns "" without notifying.
        	 MyHandler handler = activity != null ? activity.getHandler() : null;
        	 
             if (activity != null && handler != null) {
            	  Message msg = new Message();
                  msg.what = MyHandler.No_SDCard_Notify;
                  handler.sendMessage(msg);
             }
         }
		return path;
    }
    
   //得到屏幕宽度 
  	public static int getScreenWidth() {
  		WindowManager wm = (WindowManager) GameActivity.getGameActivity().getSystemService(Context.WINDOW_SERVICE);
  		int width = wm.getDefaultDisplay().getWidth();
  		return width;
  	}
  	

  	public static int getScreenHeight() {
  		WindowManager wm = (WindowManager) GameActivity.getGameActivity().getSystemService(Context.WINDOW_SERVICE);
  		int height = wm.getDefaultDisplay().getHeight();
  		return height;
  	}
  	
  	/**
  	 * Fits 640x960 inside the screen keeping its aspect ratio; on a 1080x1920 screen the scales
  	 * are 1.6875 and 2.0, min 1.6875, giving width 1080.
  	 */
  	public static int getAdaptationWidth()
  	{
  		float WidthScale = (float) (getScreenWidth() / 640.0);
  		float HeightScale = (float) (getScreenHeight() / 960.0);
  		float scale = Math.min(WidthScale, HeightScale);
  		return (int) (640 * scale);
  		
  	}
  	
  	/**
  	 * Uses the same min scale, so on 1080x1920 the height is 960 × 1.6875 = 1620, truncated to
  	 * int.
  	 */
  	public static int getAdaptationHeight()
  	{
  		float WidthScale = (float) (getScreenWidth() / 640.0);
  		float HeightScale = (float) (getScreenHeight() / 960.0);
  		float scale = Math.min(WidthScale, HeightScale);
  		return (int) (960 * scale);
  	}
}
