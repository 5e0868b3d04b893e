/*
 * A static bridge through which native game code reaches the Android side, declaring native
 * callbacks in the other direction. Most methods look up the current GameActivity and its
 * MyHandler, pack their arguments into a Bundle under fixed keys, and post a Message whose what
 * code tells the handler which action to run; if the activity or handler is missing, the request
 * is dropped. Other methods hand audio work to the AudioRecordManager singleton, or build cache
 * folder paths under the activity's external cache directory. One method scans a folder and
 * reports parsed file names back to native code by queueing runnables on the Cocos2dx GL view.
 */
package com.meldelia.zhaoqin;

import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.preference.PreferenceManager;

import com.meldelia.zhaoqin.audiorecord.AudioRecordManager;
import com.meldelia.zhaoqin.message.MyHandler;
import com.meldelia.zhaoqin.platform.GameManager;

import java.io.File;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Test {

    public native static void notifyShareSuccess();
    
	/**
	 * Posts OPEN_NOTICE_WEB with the address under "URL" and the size under "width" and "height";
	 * the handler side must read these exact keys.
	 */
	public static void showWebView(String URL,int width, int height){
		// gamethread,need to notify to the ui thread
		GameActivity a = GameActivity.getGameActivity();
		// The handler is fetched only when the activity exists, so getHandler is never called on
		// null; the if below then needs both to be present.
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null&&handler!=null) {
			Message msg = new Message();
			Bundle b = new Bundle();
			b.putString("URL", URL);
			b.putInt("width", width);
			b.putInt("height", height);
			msg.setData(b);
			msg.what = MyHandler.OPEN_NOTICE_WEB;
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * 打开微信朋友圈分享
	 */
	public static void showWeiXinView(String msgs,String picUrl, boolean sendToFriendCircle){
		// Packs the text, picture address and friend-circle flag under "msg", "pic" and "send" and
		// posts ShareToWeiXin.
		System.out.println("-------------------------------------showWeiXinView----------------------------");
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null&&handler!=null) {
			Message msg = new Message();
			Bundle b = new Bundle();
			b.putString("msg", msgs);
			b.putString("pic", picUrl);
			b.putBoolean("send", sendToFriendCircle);
			msg.setData(b);
			msg.what = MyHandler.ShareToWeiXin;
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * Same dispatch written with nested checks; the address travels under lowercase "url", not the
	 * "URL" key that showWebView uses.
	 */
	public static void showBrowser(String url) {
		// gamethread,need to notify to the ui thread
		GameActivity a = GameActivity.getGameActivity();
		if(a!=null) {
			MyHandler handler = a.getHandler();
			if(handler!=null) {
				Message msg = new Message();
				Bundle bundle = new Bundle();
				bundle.putString("url", url);
				msg.setData(bundle);
				msg.what = MyHandler.Show_Browser;
				handler.sendMessage(msg);
			}
		}
	}
	
	/**
	 * Carries no Bundle, only the CLOSE_NOTICE_WEB code.
	 */
	public static void removeWebView() {
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null&&handler!=null) {
			Message msg = new Message();
			msg.what = MyHandler.CLOSE_NOTICE_WEB;
			handler.sendMessage(msg);		
		}		
	}
	
	/**
	 * Posts OPEN_UPDATE_WEB with the address under "URL".
	 */
	public static void showUpdateWebView(String URL) {
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null&&handler!=null) {
			Message msg = new Message();
			Bundle b = new Bundle();
			b.putString("URL", URL);
			msg.setData(b);
			msg.what = MyHandler.OPEN_UPDATE_WEB;
			handler.sendMessage(msg);		
		}	
	}
	
	/**
	 * Posts UPDATE_APK with the download address under the same "URL" key.
	 */
	public static void updateApp(String URL) {
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null&&handler!=null) {
			Message msg = new Message();
			Bundle b = new Bundle();
			b.putString("URL", URL);
			msg.setData(b);
			msg.what = MyHandler.UPDATE_APK;
			handler.sendMessage(msg);		
		}		
	}
	
	/**
	 * The signed string is passed on unchanged under "signedStr" with the APPLY_ALIY_PAY code.
	 */
	public static void applyAlyPay(String signedStr) {
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null&&handler!=null) {
			Message msg = new Message();
			Bundle b = new Bundle();
			b.putString("signedStr", signedStr);
			msg.setData(b);
			msg.what = MyHandler.APPLY_ALIY_PAY;
			handler.sendMessage(msg);		
		}		
	}

	/**
	 * Carries no data, only the OPEN_SETTING code.
	 */
	public static void goToSetting(){
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null&&handler!=null) {
			Message msg = new Message();
			msg.what = MyHandler.OPEN_SETTING;
			handler.sendMessage(msg);		
		}	
	}
	
	/**
	 * The message has no Bundle. The player id is stored on the activity through setPlayerId
	 * before the message is queued, so it is already in place when the handler processes
	 * OPEN_LOCALPIC.
	 */
	public static void pickLocalPic(int playerId){
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null&&handler!=null) {
			Message msg = new Message();
			a.setPlayerId(playerId);
			msg.what = MyHandler.OPEN_LOCALPIC;
			handler.sendMessage(msg);		
		}	
	}
	
	/**
	 * Posts OPEN_PLATFORM_LOGIN_PANEL with no data.
	 */
	public static void gotoSDKLogIn(){
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null && handler!=null) {
			Message msg = new Message();
			msg.what = MyHandler.OPEN_PLATFORM_LOGIN_PANEL;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Posts ComeBackSDKLogIn with no data.
	 */
	public static void comeBackSDKLogIn(){
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null && handler!=null) {
			Message msg = new Message();
			msg.what = MyHandler.ComeBackSDKLogIn;
			handler.sendMessage(msg);			
		}
	}
	
	/**
	 * Posts OPEN_PLATFORM_ACCOUNT_CENTER and prints the message it sent.
	 */
	public static void gotoSDKAccountCenter(){
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null && handler!=null) {
			Message msg = new Message();
			msg.what = MyHandler.OPEN_PLATFORM_ACCOUNT_CENTER;
			handler.sendMessage(msg);	
			System.out.println(msg);
		}		
	}
	
	
	/**
	 * Posts LOGIN_SERVER with "serverId" and "serverName". It then stores in the default shared
	 * preferences whether the native login status equals 2: status 2 stores YOUAILOGIN as true,
	 * and any other value stores false. No preference is written when the activity or handler is
	 * missing.
	 */
	public static void loginServer(String serverID, String serverName){
	    System.out.println("loginServer " + serverID + "," + serverName);
		GameActivity activity = GameActivity.getGameActivity();
		MyHandler handler = activity != null ? activity.getHandler() : null;
		if(activity!=null&&handler!=null) {
			Message msg = new Message();
			msg.what = MyHandler.LOGIN_SERVER;
			Bundle b = new Bundle();
			b.putString("serverId", serverID);
			b.putString("serverName", serverName);
			msg.setData(b);
			handler.sendMessage(msg);
			if (getLoginStatus() == 2){
				// commit writes synchronously, so the flag is on disk before this method returns.
				SharedPreferences sharedPre = PreferenceManager.getDefaultSharedPreferences(activity);
				SharedPreferences.Editor editor = sharedPre.edit();
				editor.putBoolean("YOUAILOGIN", true);
				editor.commit();
			}
			else{
				SharedPreferences sharedPre = PreferenceManager.getDefaultSharedPreferences(activity);
				SharedPreferences.Editor editor = sharedPre.edit();
				editor.putBoolean("YOUAILOGIN", false);
				editor.commit();		
			}	
		}
	}

    public native static boolean changeAccount();
	
	/**
	 * Uses the same keys as loginServer, but posts CHOOSE_SERVER and writes no preference.
	 */
	public static void chooseServer(String serverId, String serverName){
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null && handler!=null) {
			Message msg = new Message();
			msg.what = MyHandler.CHOOSE_SERVER;
			Bundle b = new Bundle();
			b.putString("serverId", serverId);
			b.putString("serverName", serverName);
			msg.setData(b);
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * Posts Switch_Account with no data.
	 */
	public static void switchAccount() {
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null && handler!=null) {
			Message msg = new Message();
			msg.what = MyHandler.Switch_Account;
			handler.sendMessage(msg);			
		}
	}
	
	/**
	 * Posts Enter_Channel_Center with no data.
	 */
	public static void enterChannelCenter(){
		GameActivity a = GameActivity.getGameActivity();
		if(a!=null)
		{
			MyHandler handler = a.getHandler();
			if(handler!=null)
			{
				Message msg = new Message();
				msg.what = MyHandler.Enter_Channel_Center;
				handler.sendMessage(msg);
			}		
		}
	}
	
	
	
	/**
	 * Posts Enter_Channel_HomePage with no data.
	 */
	public static void enterChannelHomePage(){
		GameActivity a = GameActivity.getGameActivity();
		if(a!=null)
		{
			MyHandler handler = a.getHandler();
			if(handler!=null)
			{
				Message msg = new Message();
				msg.what = MyHandler.Enter_Channel_HomePage;
				handler.sendMessage(msg);
			}		
		}	
	}
	
	
	/**
	 * Posts Enter_Channel_BBS_Url with no data.
	 */
	public static void enterChannelBBSUrl(){
		GameActivity a = GameActivity.getGameActivity();
		if(a!=null)
		{
			MyHandler handler = a.getHandler();
			if(handler!=null)
			{
				Message msg = new Message();
				msg.what = MyHandler.Enter_Channel_BBS_Url;
				handler.sendMessage(msg);
			}		
		}	
	}
	
	/**
	 * Packs all seven values. amountCount and channelId go in as ints under "amountCount" and
	 * "channelId", and the rest go in as strings under "serverId", "serverName", "roleId",
	 * "roleName" and "payCode".
	 */
	public static void gotoSDKPay(String serverID, String serverName, String roleID, String roleName, int amountCount, String payCode, int channelID){
		// printf with no format arguments prints the text as is, with no newline after it.
		System.out.printf("----------------java gotoSDKPay-----------------------");
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null&&handler!=null) {
			System.out.println("Test::gotoSDKPay serverId="+serverID+" serverName="+serverName+" roleId="+roleID
				+" roleName="+roleName+"amountCount="+amountCount+" payCode="+payCode+" channelId="+channelID);	
			Message msg = new Message();
			msg.what = MyHandler.OPEN_SDK_PAY;
			Bundle b = new Bundle();
			b.putString("serverId", serverID);
			b.putString("roleId", roleID);
			b.putString("roleName", roleName);
			b.putInt("amountCount", amountCount);
			b.putString("payCode", payCode);
			b.putInt("channelId", channelID);
			b.putString("serverName", serverName);
			msg.setData(b);
			handler.sendMessage(msg);
		}else{
			System.out.printf("----------------activity==null||handler==null-----------------------");
		}
	}
	
	/**
	 * The value that loginServer compares with 2.
	 */
	public native static int getLoginStatus();
	/**
	 * Called on the GL thread by TraversalAllFilesFromDir with the parsed player id, the file name
	 * without its extension, and the timestamp text.
	 */
	public native static void safeFileInfo(int playerId, String playerInfo, String timeStamp);
	public native static void safeVoiceFileInfo(int playerId, String voiceInfo, String timeStamp);
	
	
	/**
	 * Asks the current GameManager platform for its type.
	 */
	public static int getPlatformType(){
		return GameManager.getPlatform().getPlatformType();
	}
	
	/**
	 * The needed space is carried as a double under "needSpace" with NOT_ENOUGH_SPACE.
	 */
	public static void showNotEnoughSpaceError(double needSpace){
		GameActivity a = GameActivity.getGameActivity();
		if(a!=null)
		{
			MyHandler handler = a.getHandler();
			if(handler!=null)
			{
				Message message = new Message();
				Bundle b = new Bundle();
				b.putDouble("needSpace", needSpace);
				message.setData(b);
				message.what = MyHandler.NOT_ENOUGH_SPACE;
				handler.sendMessage(message);
			}		
		}
	}

	/**
	 * All five values, level and id included, are sent as strings with END_LOGIN_PART.
	 */
	public static void notifyLoginGame(String serverId, String serverName, String playerLevel, String playerId, String playerName){
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null&&handler!=null) {
			Message msg = new Message();
			Bundle b = new Bundle();
			System.out.println("serverId in NotifyLoginGame = " + serverId + "serverName=" + serverName + "playerLevel=" + playerLevel + "playerName="+playerName );
			b.putString("serverId", serverId);
			b.putString("serverName", serverName);
			b.putString("playerLevel", playerLevel);
			b.putString("playerId", playerId);
			b.putString("playerName", playerName);
			msg.setData(b);
			msg.what = MyHandler.END_LOGIN_PART;
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * Posts Anti_Addicted_Message with no data.
	 */
	public static void CheckAntiaddictedStatus(){
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null&&handler!=null){
			Message msg = new Message();
			msg.what = MyHandler.Anti_Addicted_Message;
			handler.sendMessage(msg);
		}		
	}
	
	/**
	 * Posts Real_Name_Status with no data.
	 */
	public static void gotoRealName(){
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null&&handler!=null){
			Message msg = new Message();
			msg.what = MyHandler.Real_Name_Status;
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * Posts KakaoLink with no data.
	 */
	public static void gotoKakaoLink(){
		
		GameActivity a = GameActivity.getGameActivity();
		MyHandler handler = a != null ? a.getHandler() : null;
		if(a!=null&&handler!=null){
			Message msg = new Message();
			
			
			msg.what = MyHandler.KakaoLink;
			handler.sendMessage(msg);
		}
	}
	
	
	/**
	 * When external storage is mounted, returns the playerVoice folder under the external cache
	 * directory with a trailing slash, and creates the folder if it is absent. Otherwise it posts
	 * No_SDCard_Notify and returns the empty string it started with, so callers must treat that as
	 * "no path".
	 */
	public static String getVoicePath(){
		
		String voicePath = "";
		
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){			
			String cachePath = GameActivity.getGameActivity().getExternalCacheDir().getAbsolutePath() + "/playerVoice/";
			File mDir = new File(cachePath);
			if( !mDir.exists() ){
				mDir.mkdir();
			}		
			// getAbsolutePath drops the trailing slash of the folder path, so one is appended for
			// callers that concatenate a file name.
			voicePath = mDir.getAbsolutePath()+"/";
		}
		else {
			GameActivity a = GameActivity.getGameActivity();
			MyHandler handler = a != null ? a.getHandler() : null;
			if(a!=null&&handler!=null) {
				Message msg = new Message();
				msg.what = MyHandler.No_SDCard_Notify;
				handler.sendMessage(msg);
			}	
		}
		return voicePath;
	
	}

	
	
	/**
	 * Same as getVoicePath, but for the playerHead folder.
	 */
	public static String getHeadPath(){
		
		String headPath = "";
		
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){		
			String cachePath = GameActivity.getGameActivity().getExternalCacheDir().getAbsolutePath() + "/playerHead/";
			
			File mDir = new File(cachePath);
			if( !mDir.exists() ){
				mDir.mkdir();
			}		
			headPath = mDir.getAbsolutePath()+"/";
		}
		else {
			GameActivity a = GameActivity.getGameActivity();
			MyHandler handler = a != null ? a.getHandler() : null;
			if(a!=null&&handler!=null) {
				Message msg = new Message();
				msg.what = MyHandler.No_SDCard_Notify;
				handler.sendMessage(msg);
			}	
		}
		
		return headPath;
	
	}
	
			
	/**
	 * Type 0 selects playerHead, type 1 selects playerVoice, and any other value falls back to
	 * playerHead. For example, name "a.png" with type 1 checks "<cache>/playerVoice/a.png". The
	 * method returns that full path if the file exists and null otherwise, not the empty string
	 * that the path getters return. It does not check the storage state.
	 */
	public static String checkFileExist(String name, int type){
		
		String allName = "";
		String sPath = "";
				
		switch(type){
			case 0:
				sPath = "/playerHead/";
				break;			
			case 1:
				sPath = "/playerVoice/";
				break;				
			default:
				sPath = "/playerHead/";
				break;			
		}
		
		String cachePath = GameActivity.getGameActivity().getExternalCacheDir().getAbsolutePath() + sPath + name;
		File mDir = new File(cachePath);
		if( mDir.exists() ){
			allName = cachePath;
		}
		else {
			allName = null;
		}
		
		return allName;
	}


	/**
	 * Lists only the plain files directly inside filePath. Each name containing "diy" is split
	 * into a player id and a timestamp, and the native callback is queued on the Cocos2dx GL view,
	 * so native code runs on its render thread rather than this one. Without mounted storage, it
	 * posts No_SDCard_Notify instead.
	 */
	public static void TraversalAllFilesFromDir(String filePath){
		
		File file = null;
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			System.out.println("do have sdcard!!!!in TraversalAllFilesFromDir");
			file = new File(filePath);
			File[] files = file.listFiles();
			// listFiles gives null for a folder that does not exist (yet) or cannot be read.
			for (int i = 0; files != null && i < files.length; i++) {				
				if (!files[i].isDirectory()) {
					// 取出文件绝对路径
					System.out.println(files[i].getAbsolutePath());
					
					String fullName = files[i].getName();					
					// names look like <prefix>_<playerId>_<timeStamp>.<ext>
					if(fullName.contains("diy")&&fullName.contains(".png"))
					{
						if(fullName.contains("_hd"))
						{
							// Splitting on underscores: "diy_12_345_hd.png" gives
							// ["diy","12","345","hd.png"], so the id is 12, the timestamp is "345"
							// and the name is "diy_12_345_hd".
							String[] array = fullName.split("_");
							String playerId= array[1];
							String timeStamp = array[2];
							final String name = fullName.substring(0,fullName.lastIndexOf(".png"));
							// parseInt throws NumberFormatException when the id piece is not
							// digits, and that ends the whole scan.
							final int id  = Integer.parseInt(playerId);
							GLSurfaceView  glView = Cocos2dxGLSurfaceView.getInstance();
							// queueEvent runs the callback later on the GL thread, so only the
							// final captured values are used there.
							glView.queueEvent(new Runnable()
							{
								public void run(){
									safeFileInfo(id,name,timeStamp);
								}
							}); 
						}
					
						else{
							// Without "_hd", the id lies between the first and last underscore.
							// For "diy_12_345.png" that gives id "12", timestamp "345" and name
							// "diy_12_345". A name with fewer than two underscores makes substring
							// throw, because the start index passes the end index.
							String playerId = fullName.substring(fullName.indexOf("_") + 1,fullName.lastIndexOf("_"));
							String timeStamp = fullName.substring(fullName.lastIndexOf("_") + 1,fullName.lastIndexOf(".png"));
							final String name = fullName.substring(0,fullName.lastIndexOf(".png"));
							System.out.println("fullName = " + name + " playerId = " + playerId + " timeStamp = " + timeStamp);
									
							final int id  = Integer.parseInt(playerId);
							GLSurfaceView  glView = Cocos2dxGLSurfaceView.getInstance();
							glView.queueEvent(new Runnable()
							{
								public void run(){
									safeFileInfo(id,name,timeStamp);
								}
							}); 	
						}
					}
					// This check is separate from the png one, not an else branch. For
					// "diy_12_345.amr" it reports id 12, timestamp "345" and name "diy_12_345"
					// through safeVoiceFileInfo.
					if(fullName.contains("diy")&&fullName.contains("amr"))
					{							
						String playerId = fullName.substring(fullName.indexOf("_") + 1,fullName.lastIndexOf("_"));
						String timeStamp = fullName.substring(fullName.lastIndexOf("_") + 1,fullName.lastIndexOf(".amr"));
						final String name = fullName.substring(0,fullName.lastIndexOf(".amr"));		
						System.out.println("fullName = " + name + " playerId = " + playerId + " timeStamp = " + timeStamp);
						
						final int id  = Integer.parseInt(playerId);
						GLSurfaceView  glView = Cocos2dxGLSurfaceView.getInstance();
						glView.queueEvent(new Runnable()
						{
							public void run(){
								safeVoiceFileInfo(id,name,timeStamp);	
							}
						});

					}
				}	
			}			
		}
		else {
			// Storage is not mounted, so no file is read and the user is notified instead.
			final GameActivity a = GameActivity.getGameActivity();
			MyHandler handler = a != null ? a.getHandler() : null;
			if(a!=null&&handler!=null) {
				Message msg = new Message();
				msg.what = MyHandler.No_SDCard_Notify;
				handler.sendMessage(msg);
			}	
		}			
    }
	
	/**
	 * Posts SDKSwitchOrLogin straight to the activity's handler, with no data.
	 */
	public static void changeAccountOrGotoSDKLogin() {
		Message msg = new Message();
		msg.what = MyHandler.SDKSwitchOrLogin;
		GameActivity.getGameActivity().getHandler().sendMessage(msg);
	}
	
	public static native String getGameDataByType(int type);
	
	/**
	 * Joins the native values for types 9 and 4 with the current time in milliseconds. For
	 * example, "12" and "345" at 1000 ms give "12_345_1000".
	 */
	public static String getPayUserParam(){
		String serverid = getGameDataByType(9);
		String playerid = getGameDataByType(4);
		String utc = String.valueOf(System.currentTimeMillis());
		return serverid + "_" + playerid + "_" + utc;
	}
	
	 /**
	  * Posts Upgrad_Versions with no data.
	  */
	 public static void upgradVersions()
	{
		GameActivity a = GameActivity.getGameActivity();
		if(a!=null)
		{
			MyHandler handler = a.getHandler();
			if(handler!=null)
			{
				Message message = new Message();
				message.what = MyHandler.Upgrad_Versions;
				handler.sendMessage(message);
			}		
		}
	}
	 
	 /**
	  * Posts Exit_App with no data.
	  */
	 public static void exitApp()
		{
			GameActivity a = GameActivity.getGameActivity();
			if(a!=null)
			{
				MyHandler handler = a.getHandler();
				if(handler!=null)
				{
					Message message = new Message();
					message.what = MyHandler.Exit_App;
					handler.sendMessage(message);
				}		
			}
		}
	 
	 /**
	  * The level travels as an int under "level" with Notify_Role_LevelUp.
	  */
	 public static void notifyRoleLevelUp(int level)
		{
			GameActivity a = GameActivity.getGameActivity();
			if(a!=null)
			{
				MyHandler handler = a.getHandler();
				if(handler!=null)
				{
					Message message = new Message();
					Bundle b = new Bundle();
					b.putInt("level", level);
					message.setData(b);
					message.what = MyHandler.Notify_Role_LevelUp;
					handler.sendMessage(message);
				}		
			}
		}
	 
	 /**
	  * The role name travels under "roleName" with Notify_Role_Create.
	  */
	 public static void notifyRoleCreate(String roleName)
		{
			GameActivity a = GameActivity.getGameActivity();
			if(a!=null)
			{
				MyHandler handler = a.getHandler();
				if(handler!=null)
				{
					Message message = new Message();
					Bundle b = new Bundle();
					b.putString("roleName", roleName);
					message.setData(b);
					message.what = MyHandler.Notify_Role_Create;
					handler.sendMessage(message);
				}		
			}
		}
	 /**
	  * The audio methods below pass straight through to the AudioRecordManager singleton. The int
	  * results of playVoiceWithFile and getVoiceDuration are the manager's own.
	  */
	 public static void recording(){
		 AudioRecordManager.getInstance().recording();
	 }
	 
	 public static void stopRec(){
		 AudioRecordManager.getInstance().stopRecord();
	 }
	 
	 /**
	  * The player id stays a string and is handed to startRecord as is.
	  */
	 public static void startRec(String playerId) {
		 System.out.println("playerId = " + playerId);
		 AudioRecordManager.getInstance().startRecord(playerId);
	 }

	 public static int playVoiceWithFile(String fileName){
		 return AudioRecordManager.getInstance().playVoice(fileName);
	 }
	 
	 public static int getVoiceDuration(String fileName){
		 return AudioRecordManager.getInstance().getVoiceDuration(fileName);
	 }
	 
	 public static void stopPlayVoice(){
		 AudioRecordManager.getInstance().stopPlayVoice();
	 }

	 
	 /**
	  * The content travels under the capitalised key "Data" with Send_Message_Type.
	  */
	 public static void sendMessages(String content)
		{
			GameActivity a = GameActivity.getGameActivity();
			if(a!=null)
			{
				MyHandler handler = a.getHandler();
				if(handler!=null)
				{
					Message message = new Message();
					Bundle b = new Bundle();
					b.putString("Data", content);
					message.setData(b);
					message.what = MyHandler.Send_Message_Type;
					handler.sendMessage(message);
				}		
			}
		}
	
	 /**
	  * Posts START_DETACT_GPS with no data.
	  */
	 public static void startDetactGPS()
	 {
		 GameActivity a = GameActivity.getGameActivity();
			if(a!=null)
			{
				MyHandler handler = a.getHandler();
				if(handler!=null)
				{
					Message message = new Message();
					message.what = MyHandler.START_DETACT_GPS;
					handler.sendMessage(message);
				}		
			}
	 }
	 
	 /**
	  * Posts androidpnType with the address under "url".
	  */
	 public static void notifyAndroidpn(String url)
	 {
			GameActivity a = GameActivity.getGameActivity();
			if(a!=null)
			{
				MyHandler handler = a.getHandler();
				if(handler!=null)
				{
					Message message = new Message();
					Bundle b = new Bundle();
					b.putString("url", url);
					message.setData(b);
					message.what = MyHandler.androidpnType;
					handler.sendMessage(message);
				}		
			}
	 }

	 /**
	  * Posts SDK_FANKUI with the address under "url".
	  */
	 public static void enterFanKuiCenter(String url)
	 {
		    GameActivity a = GameActivity.getGameActivity();
			if(a!=null)
			{
				MyHandler handler = a.getHandler();
				if(handler!=null)
				{
					Message message = new Message();
					Bundle b = new Bundle();
					b.putString("url", url);
					message.setData(b);
					message.what = MyHandler.SDK_FANKUI;
					handler.sendMessage(message);
				}		
			}
	 }
	 
	 /**
	  * Posts SDK_PLAY_VIDEO with no data.
	  */
	 public static void playVideo()
	 {
		 GameActivity a = GameActivity.getGameActivity();
			if(a!=null)
			{
				MyHandler handler = a.getHandler();
				if(handler!=null)
				{
					Message message = new Message();
					message.what = MyHandler.SDK_PLAY_VIDEO;
					handler.sendMessage(message);
				}		
			}
	 }
	 }
