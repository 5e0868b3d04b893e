/*
 * Hosts the game: a Cocos2d-x activity that loads the native library, builds a frame layout
 * holding a translucent GL surface, and passes lifecycle, key and activity-result events to the
 * platform object from GameManager, to ZhaoqinMapView and to the renderer. It keeps itself in a
 * static field so other code reaches it through getGameActivity, and it posts close requests to
 * its MyHandler. onCreate cancels the reminder alarms and notifications that an earlier onDestroy
 * scheduled. onDestroy reads countdowns from static getters on the GL surface view and sets one
 * AlarmManager broadcast to NotifyReceiver for each countdown that qualifies, each under its own
 * request code. Images picked from the gallery are resized and saved as PNG, and then the view is
 * told to reload the player head.
 */
package com.meldelia.zhaoqin;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.meldelia.zhaoqin.BroadcastReceiver.PhoneStatReceiver;
import com.meldelia.zhaoqin.localpicpath.LocalPicPath;
import com.meldelia.zhaoqin.map.ZhaoqinMapView;
import com.meldelia.zhaoqin.message.ErrorMsgHandler;
import com.meldelia.zhaoqin.message.MyHandler;
import com.meldelia.zhaoqin.notification.NotifyReceiver;
import com.meldelia.zhaoqin.notification.NotifyService;
import com.meldelia.zhaoqin.platform.GameManager;
import com.meldelia.zhaoqin.yunya.YuYaYuYinApi;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxGLSurfaceViewListener;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxRenderer;

public class GameActivity extends Cocos2dxActivity  {
	static {
		try {
			System.loadLibrary("ZhaoQin_Android");
			System.out.println("end load library===========");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Set in onCreate to the newest instance and cleared in deallocInstance; getGameActivity reads
	 * it.
	 */
	public static GameActivity myGameScene;
	/**
	 * Returned by checkWXSupport; nothing in this class writes it after it starts as false.
	 */
	public static boolean checkWX = false;
	private ErrorMsgHandler errorHandler;
	private MyHandler handler;
	private PhoneStatReceiver receiver = null;
	private boolean isNeedPush = true;
	/**
	 * Login status value compared with Test.getLoginStatus in onKeyDown. It picks the branch that
	 * saves YOUAILOGIN as true and closes the app without asking the platform object.
	 */
	private int USEYOUAILOGIN   = 2;
	/**
	 * Must be true, together with a free-card countdown of zero or more, before onDestroy
	 * schedules the free-card reminder.
	 */
	private boolean isNeedFreeCardPush = false;
	private boolean isYouAiLogin = false;
	/**
	 * Becomes part of the saved head image's file name, so each player id gets its own cached PNG.
	 */
	private int playerId = 0;
	/**
	 * Set by deallocInstance once it has called the platform destroy, so onDestroy skips its own
	 * first destroy call.
	 */
	private boolean isHasCallPlatformDestroy = false;
	
	public MyHandler getHandler()
	{
		return handler;
	}
	public static boolean checkWXSupport()
	{
		return checkWX;
	}
	public ErrorMsgHandler getErrorMsgHandler()
	{
		return errorHandler;
	}
	/**
	 * Returns null, after logging, until onCreate has run at least once.
	 */
	public static GameActivity getGameActivity(){
		if(myGameScene == null){
			System.out.println("myGameScene is null game Activity is not initial yet\ufffd\ufffd\ufffd\ufffd");	
			return null;
		}else{
			return myGameScene;
		}
		
	}
	/**
	 * Exposes the container built in onCreateView, so other code can add views beside the GL
	 * surface.
	 */
	public FrameLayout getContentViewFrameLayout() {
		return mFrameLayout;
	}
	public Cocos2dxGLSurfaceView getCocos2dxGLSurfaceView() {
		return mGLSurfaceView;
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		GameManager.getPlatform().stop();		
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set first, so any code reached from the steps below finds this instance through
		// getGameActivity.
		myGameScene = this;//谁已经创建了实例就赋予新值，使得始终有值
		
		System.out.println("=========================================onCreate!!!!!!!!!!!!!!");
		// onCreateView also stores the frame layout in mFrameLayout and calls setContentView, so
		// the view exists before Cocos2dxHelper.init runs.
		mGLSurfaceView = this.onCreateView();

		Cocos2dxHelper.init(this, this);
		
		this.errorHandler = new ErrorMsgHandler();
		// Created before the delayed message at the end of onCreate is posted, because that
		// message needs the handler to exist.
		handler = new MyHandler(this);
		
		GameManager.setActivity(this);		
		
		// The app name is also handed to the GL surface view as a static value.
		System.out.println(this.getText(R.string.app_name).toString());		
		Cocos2dxGLSurfaceView.setAppName(this.getText(R.string.app_name).toString());
		
		// Keeps the screen on and locks the orientation to portrait for the whole session.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// Listens for phone-state and outgoing-call broadcasts. onDestroy unregisters it only
		// inside its isNeedPush block.
		receiver = new PhoneStatReceiver();
		IntentFilter filter = new IntentFilter();  
        filter.addAction("android.intent.action.PHONE_STATE");  
        filter.addAction("android.intent.action.NEW_OUTGOING_CALL");
        
        registerReceiver(receiver, filter);
        
        // Runs on every create, so reminders set when the last session ended are removed while the
        // game is open again.
        cancelAllAlarms();// cancel all pending alarms and notifications
        
        // Asks MyHandler to run the YunYa SDK init 1000 ms later, after the view and platform
        // setup above has finished.
        Message yuyaMessage = new Message();
		yuyaMessage.what = MyHandler.YunYaSdkInit;
		handler.sendMessageDelayed(yuyaMessage, 1000);
	}
	
	/**
	 * Builds the view tree by hand: a full-screen FrameLayout becomes the content view, and the GL
	 * surface is its child.
	 */
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {		
		// 创建FrameLayout布局(整个游戏视图的容器)
		ViewGroup.LayoutParams framelayout_params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		FrameLayout framelayout = new FrameLayout(this);
		framelayout.setLayoutParams(framelayout_params);
		mFrameLayout = framelayout;

		ZhaoqinMapView.initBMapManager();
		
        // Cocos2dxGLSurfaceView
        final Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		
        // Requests 8 bits each for red, green, blue and alpha, a 16-bit depth buffer and no
        // stencil buffer. The alpha channel and the translucent format let transparent pixels show
        // what lies beneath the surface.
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        glSurfaceView.setCocos2dxRenderer(new Cocos2dxRenderer());	
		glSurfaceView.setId(0x2000);
		// Places the surface above the window, so views added to the same frame layout are drawn
		// beneath it.
		glSurfaceView.setZOrderOnTop(true);
		
		// 布局-加入FrameLayout
		framelayout.addView(glSurfaceView);

		setContentView(framelayout);
		
		// GLSurfaceView 事件响应监听
		glSurfaceView.setCocos2dxGLSurfaceViewListener(new Cocos2dxGLSurfaceViewListener() {
			
			@Override
			public void onRenderDrawFrame() {
			}
			@Override
			public boolean onTouchEvent(MotionEvent pMotionEvent) {
				// Each touch on the GL surface is also passed to ZhaoqinMapView.
				ZhaoqinMapView.onTouchEvent(pMotionEvent);
				return false;
			}
		});
        
        return glSurfaceView;
	}
	

	
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pKeyEvent) {
		
		// Only MENU and BACK are handled here; any other key goes to the default handler.
		switch (pKeyCode) {
		case KeyEvent.KEYCODE_MENU:
		case KeyEvent.KEYCODE_BACK:
			// The key goes to the Cocos2d-x renderer first, whichever branch follows.
			Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().getCocos2dxRenderer().handleKeyDown(pKeyCode);
			GameActivity activity = GameActivity.getGameActivity();
			MyHandler handler = activity.getHandler();
			if(activity == null || handler == null){
				return super.onKeyDown(pKeyCode, pKeyEvent);
			}
			else{
				System.out.println("Test.getLoginStatus() = " + Test.getLoginStatus());
				// For status 2, the choice is saved as YOUAILOGIN true and the app is asked to
				// close with arg1 1. In this case the platform object does not see the key.
				if (Test.getLoginStatus() == USEYOUAILOGIN) {
					
					SharedPreferences sharedPre=PreferenceManager.getDefaultSharedPreferences(this);
					SharedPreferences.Editor editor = sharedPre.edit();
					editor.putBoolean("YOUAILOGIN", true);
					editor.commit();
					
					Message msg = new Message();
					msg.what = MyHandler.CLOSE_APP;
					msg.arg1 = 1;
					handler.sendMessage(msg);
				}
				else {
					// Any other status saves YOUAILOGIN false, and then the platform type decides
					// who handles the key.
					SharedPreferences sharedPre=PreferenceManager.getDefaultSharedPreferences(this);
					SharedPreferences.Editor editor = sharedPre.edit();
					editor.putBoolean("YOUAILOGIN", false);
					editor.commit();
				
				int platform = GameManager.getPlatform().getPlatformType();
				
				// For these platform types the platform object handles the key. If it returns
				// false, the key falls back to the default handler; otherwise the key is consumed.
				if (platform == 88 ||
					platform == 91 ||
					platform == 66 ||
					platform == 59 ||
					platform == 60 ||
					platform == 63 ||
					platform == 116 ||
					platform == 96 ||
					platform == 73 ||
					platform == 2 ||
					platform == 110 ||
					platform == 71
					) {
					
					if(GameManager.getPlatform().onKeyDown(pKeyCode, pKeyEvent)){
						
					}
					else{
						return super.onKeyDown(pKeyCode, pKeyEvent);
					}
					return true;
				}
				
				// Platform 51 gets the same treatment as the list above.
				if (platform == 51) {
					if(GameManager.getPlatform().onKeyDown(pKeyCode, pKeyEvent)){
						
					}
					else{
						return super.onKeyDown(pKeyCode, pKeyEvent);
					}
					return true;
				}
				
				// Type 91 is already taken by the first list, so only 83 gets here. For 83, only
				// BACK closes the app, and MENU is consumed with no further action.
				if(platform == 83 || platform == 91) {
					if (pKeyCode == KeyEvent.KEYCODE_BACK) {
						
						Message msg = new Message();
						msg.what = MyHandler.CLOSE_APP;
						msg.arg1 = 1;
						handler.sendMessage(msg);
						GameManager.getPlatform().onKeyDown(pKeyCode, pKeyEvent);				
					}
				}
				else {
					
					// Every remaining platform type closes the app on either key, and the platform
					// object still sees the key afterwards.
					Message msg = new Message();
					msg.what = MyHandler.CLOSE_APP;
					msg.arg1 = 1;
					handler.sendMessage(msg);
					GameManager.getPlatform().onKeyDown(pKeyCode, pKeyEvent);				
					}
				}
				// Leaves the switch so that the method returns true, marking the key as consumed.
				break;
			}
		default:
			return super.onKeyDown(pKeyCode, pKeyEvent);
		}
		return true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		int platform = GameManager.getPlatform().getPlatformType();
		
		System.out.println("In onActivityResult platformType="+platform);
		// For platform types 83 and 87 the platform object sees the result before the superclass
		// does; for all other types it sees it after.
		if (platform == 83 || platform == 87) {
			
			GameManager.getPlatform().onActivityResult(requestCode, resultCode, data);
			super.onActivityResult(requestCode, resultCode, data);
		}
		else {
			super.onActivityResult(requestCode, resultCode, data);
			GameManager.getPlatform().onActivityResult(requestCode, resultCode, data);
		}
		
		// Only a successful image pick for MyHandler.OPEN_LOCALPIC goes on to the resize-and-save
		// steps. Each failure below shows the same toast and returns.
		if (requestCode == MyHandler.OPEN_LOCALPIC && resultCode == RESULT_OK && data != null) {
		       //the image URI
	        Uri selectedImage = data.getData();
	        if(selectedImage == null)
	        {
	        	System.out.println("=============== Error: selectedImage");
	        	Toast.makeText(this, this.getText(R.string.imageisnotrightformedtips).toString(),Toast.LENGTH_SHORT).show();
	        	return;
	        }
	        
	        String picturePath = "";
	        try {
	        	// LocalPicPath turns the content URI into a file path. If it throws, the path
	        	// stays empty, and the check below treats that as failure.
	        	picturePath = LocalPicPath.getPath(GameActivity.getGameActivity(),selectedImage);
			} catch (Exception e) {
				e.printStackTrace();
			}
		    if (picturePath == "") {
		    	Toast.makeText(this,this.getText(R.string.imageisnotrightformedtips).toString(), Toast.LENGTH_SHORT).show();
		    	return;
		    }

	        System.out.println("picture Path = " + picturePath);
	        // The extension after the last dot is only logged; it does not pick a format, because
	        // the file is always written as PNG below.
	        String suffix = picturePath.substring(picturePath.lastIndexOf("."), picturePath.length());
	        System.out.println("surfix = " + suffix);
	               
	        Bitmap BitmapOrg = null;
            try {
            	// A null result means the file could not be decoded as an image.
            	BitmapOrg = BitmapFactory.decodeFile(picturePath);
			} catch (Exception e) {
				e.printStackTrace();
			}
            System.out.println("decodeFile Done");

			// Sleeps 100 ms on the calling thread before showing the toast.
			if (BitmapOrg == null) {
				try {
					Thread.sleep(100);
					System.out.println("image is not in right form");
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				Toast.makeText(this,this.getText(R.string.imageisnotrightformedtips).toString(),Toast.LENGTH_SHORT).show();
				return;
			}
			
	        int width = BitmapOrg.getWidth();
	        int height = BitmapOrg.getHeight();
	        
	        final int compressImageSize = 640;
	        
	        Bitmap resizedBitmap = null;
	        // Images with both sides at most 640 pixels are kept as they are. Otherwise each side
	        // is scaled to exactly 640 with its own factor, so the aspect ratio is not kept. For
	        // example, 1280 by 960 gives factors 0.5 and about 0.667 and a 640 by 640 result,
	        // while 800 by 600 also ends at 640 by 640, which enlarges the height.
	        if(width <= compressImageSize && height <= compressImageSize)
	        {
	        	resizedBitmap = BitmapOrg;
	        }
	        else
	        {
		        int newWidth = compressImageSize;
		        int newHeight = compressImageSize;
		        float scaleWidth = ((float) newWidth) / width;
		        float scaleHeight = ((float) newHeight) / height;

		        Matrix matrix = new Matrix();
		        matrix.setScale(scaleWidth, scaleHeight);
	        	// The last argument asks for filtering while scaling the source.
	        	resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0, width, height, matrix, true);
	        }
	        
	        // Files go into playerHead under the app's external cache directory. mkdir creates
	        // only that last folder and leaves an existing one alone.
	        String cachePath = GameActivity.getGameActivity().getExternalCacheDir().getAbsolutePath() + "/playerHead/";
			File mDir = new File(cachePath);
			mDir.mkdir();
			
			// Example: playerId 1024 gives playerHead/head1024.png, and a later pick for the same
			// id overwrites that file.
			cachePath = cachePath + "head" + playerId + ".png";
			System.out.println("cachePath = " + cachePath);
			File mFile = new File(cachePath);

			try {
				mFile.createNewFile();
				FileOutputStream mFileOutputStream = new FileOutputStream(mFile);
				// Quality 100 has no effect for PNG, which is lossless. The view is told to reload
				// the head only after the file is flushed and closed, so it reads the finished
				// file.
				if (resizedBitmap.compress(Bitmap.CompressFormat.PNG,100, mFileOutputStream)) {
					mFileOutputStream.flush();
					mFileOutputStream.close();
					Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().updateHead(cachePath);
				}
				else {
					System.out.println("can't compress bmp");
					mFileOutputStream.close();
				}
				
			}catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	public int getPlayerId(){
		return playerId;
	}
	public void setPlayerId(int playerId)
	{
		this.playerId = playerId;
	}
	
	/**
	 * Asks the handler to close the app with arg1 2, where the key handler uses 1. It returns
	 * without sending anything when the handler is null.
	 */
	public void onAskToExitGame()
	{
		GameActivity activity = GameActivity.getGameActivity();
		MyHandler handler = activity.getHandler();
		if(activity == null || handler == null){
			return;
		}
		else
		{
			Message msg1 = new Message();
			msg1.what = MyHandler.CLOSE_APP;
			msg1.arg1 = 2;
			handler.sendMessage(msg1);
		}
		
	}
	/**
	 * Calls the platform destroy first. If the platform reports that no wait for its SDK is
	 * needed, this method runs onDestroy directly (which schedules the reminders), releases the
	 * handler and kills the process; otherwise nothing more happens here.
	 */
	public void deallocInstance()
	{
		GameManager.getPlatform().destroy();
		if(GameManager.getPlatform().getIsNeedWaitForSdk() == false)
		{
			// Set before onDestroy runs, so onDestroy skips its own first platform destroy call.
			isHasCallPlatformDestroy = true;
			if(myGameScene != null)
			{
				myGameScene.onDestroy();
				myGameScene = null;
			}
			
			handler.deallocMyHandler();
			handler = null;
			
			// Ends the process right after the manual teardown above.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		GameManager.getPlatform().onNewIntent(intent);
	}
	
	@Override
	protected void onResume() {
		// ZhaoqinMapView is resumed before the superclass, and the platform object is resumed
		// after it.
		ZhaoqinMapView.onResume();
		super.onResume();
		GameManager.getPlatform().resume();
	}
	
	@Override
	protected void onPause() {
		ZhaoqinMapView.onPause();
		super.onPause();
		GameManager.getPlatform().pause();		
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The map view's state is saved into, and restored from, the same Bundle the activity
		// uses.
		super.onSaveInstanceState(outState);
		ZhaoqinMapView.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		ZhaoqinMapView.onRestoreInstanceState(savedInstanceState);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Only gaining focus is passed to the platform object; losing focus is not reported.
		if(hasFocus){
			GameManager.getPlatform().windowFocusChanged(hasFocus);
		}
		
	}
	
	@Override
	protected void onDestroy() {
		ZhaoqinMapView.destroy();
		
		if(!isHasCallPlatformDestroy){
			GameManager.getPlatform().destroy();
		}
		
		// Each countdown is in seconds. For all of them except the free card, an alarm is set only
		// when the value is above zero.
		int DigCornerSuccTime = 0;
		int FoodAfternoonTime = 0;
		int FoodAndEscortTime = 0;
		int SociatyBattleApplyTime = 0;
		int SociatyBattleOpenTime = 0;
		int RapineReciveTime = 0;
		int TowerOpenTime = 0;
		int SociatyBossOpenTime = 0;
		int WorldBossOpenTime =0;
		int GardenHarvestTime = 0;
		int EscortArrivalTime = 0;
		
		Cocos2dxGLSurfaceView.getUpdatePushTime();// refresh push times
		// The Tili and Neili remaining times share one alarm, set at the larger of the two.
		int leftTiliRecoverTime = Cocos2dxGLSurfaceView.getPlayerLeftTiliTime();
		int leftNeiliRecoverTime = Cocos2dxGLSurfaceView.getPlayerLeftNeiLiTime();
		int leftFirstFreeCardTime = Cocos2dxGLSurfaceView.getFirstFreeCardTime();
		int leftFirstMijiCombineTime = Cocos2dxGLSurfaceView.getFastestCombineMijiTime();
		DigCornerSuccTime = Cocos2dxGLSurfaceView.getDigCornerSuccTime();
		FoodAfternoonTime = Cocos2dxGLSurfaceView.getFoodAfternoonTime();
		FoodAndEscortTime = Cocos2dxGLSurfaceView.getFoodAndEscortTime();
		SociatyBattleApplyTime = Cocos2dxGLSurfaceView.getSociatyBattleApplyTime();
		SociatyBattleOpenTime = Cocos2dxGLSurfaceView.getSociatyBattleOpenTime();
		RapineReciveTime = Cocos2dxGLSurfaceView.getRapineReciveTime();
		TowerOpenTime = Cocos2dxGLSurfaceView.getTowerOpenTime();
		SociatyBossOpenTime = Cocos2dxGLSurfaceView.getSociatyBossOpenTime();
		WorldBossOpenTime = Cocos2dxGLSurfaceView.getWorldBossOpenTime();
		GardenHarvestTime = Cocos2dxGLSurfaceView.getGardenHarvestTime();
		EscortArrivalTime = Cocos2dxGLSurfaceView.getEscortArrivalTime();
		
		System.out.println("DigCornerSuccTime = "+DigCornerSuccTime);
		System.out.println("FoodAfternoonTime = "+FoodAfternoonTime);
		System.out.println("FoodAndEscortTime = "+FoodAndEscortTime);
		System.out.println("SociatyBattleApplyTime = "+SociatyBattleApplyTime);
		System.out.println("SociatyBattleOpenTime = "+SociatyBattleOpenTime);
		System.out.println("RapineReciveTime = "+RapineReciveTime);
		System.out.println("TowerOpenTime = "+TowerOpenTime);
		System.out.println("SociatyBossOpenTime = "+SociatyBossOpenTime);
		System.out.println("WorldBossOpenTime = "+WorldBossOpenTime);
		System.out.println("leftFirstFreeCardTime = "+leftFirstFreeCardTime);
		System.out.println("leftFirstMijiCombineTime = "+leftFirstMijiCombineTime);
		
		// Read before super.onDestroy, like the countdowns, and saved below as postNotifyURL
		// together with the version code and the platform type.
		String postNotifyUrl = Cocos2dxGLSurfaceView.getPostNotifyUrl();
		
		super.onDestroy();
		GameManager.getPlatform().destroy();
		
		// Each countdown alarm fires 1000 ms after its countdown ends: a 120-second countdown is
		// set to 120 * 1000 + 1000 = 121000 ms from now.
		final int delayTime = 1000;

		// isNeedPush starts true, so this block schedules the reminders and unregisters the phone
		// receiver.
		if(isNeedPush){
			Calendar calendar = Calendar.getInstance();
			AlarmManager alarm = (AlarmManager)this.getSystemService(Context.ALARM_SERVICE);
			// The values are committed to default preferences so they outlive the activity; the
			// platform type is read back a few lines below.
			SharedPreferences sharedPre=PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = sharedPre.edit();
			
			int versionCode = Cocos2dxGLSurfaceView.getVersionCode();
			System.out.println("versionCode = " + versionCode);
			editor.putInt("versionCode", versionCode);
			editor.putString("postNotifyURL", postNotifyUrl);
			editor.putInt("PlatformType", GameManager.getPlatform().getPlatformType());
			editor.commit();

			Intent intent = new Intent(this, NotifyReceiver.class);
			
			intent.putExtra("notifyType", NotifyService.PostNotification);
			intent.putExtra("title",this.getText(R.string.app_name).toString());
			intent.putExtra("content","contentString");
			intent.setAction("POST_NOTIFICATION");
			// Uses request code 0 with action POST_NOTIFICATION, which is the same pair
			// cancelAllAlarms builds to remove this alarm. Flag 0 reuses an existing matching
			// PendingIntent, which keeps its original extras.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);

			// Read back right after the commit, so it equals the platform type just stored.
			int platFormType = sharedPre.getInt("PlatformType", 0);
			// Platform 83 gets this general post after 1000 ms, and every other platform after the
			// longer delay below.
			if(platFormType == 83)
			{
				long totalTime = 1000;
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + totalTime,
						pendingIntent);
			}
			else
			{
				long totalTime = 3600000; // 1 hour
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + totalTime,
						pendingIntent);
			}
       
			
			//Add for player leftTili and Neili full push message
			
			if (leftNeiliRecoverTime > 0 || leftTiliRecoverTime > 0) {
				
				Intent intent11 = new Intent(this, NotifyReceiver.class);
				
				Bundle mbundle = new Bundle();
				mbundle.putInt("notifyType", NotifyService.PostTiLiNeiLiFullNotification);
				mbundle.putString("title",this.getText(R.string.app_name).toString());
				mbundle.putString("content",this.getText(R.string.tilineilifull).toString());
				intent11.putExtras(mbundle);
				
				intent11.setAction("POST_NOTIFICATION");
				int leftTime = leftNeiliRecoverTime > leftTiliRecoverTime ? leftNeiliRecoverTime:leftTiliRecoverTime;
				PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -1, intent11, 0);
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + leftTime*1000 + delayTime, pendingIntent11);
				
			}
			// free card push message
			if (leftFirstFreeCardTime >=0 && isNeedFreeCardPush == true) {
				System.out.println("leftFirstFreeCardTime>=0");
				Intent intent11 = new Intent(this, NotifyReceiver.class);

				Bundle mbundle = new Bundle();
				mbundle.putInt("notifyType", NotifyService.PostCanGetFreeCardNotification);
				mbundle.putString("title",this.getText(R.string.app_name).toString());
				mbundle.putString("content",this.getText(R.string.cangetfreecard).toString());
				intent11.putExtras(mbundle);

				intent11.setAction("POST_NOTIFICATION");
				PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -2, intent11, 0);
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + leftFirstFreeCardTime*1000 + delayTime, pendingIntent11);
				
			}
			// miji push message
			
			if (leftFirstMijiCombineTime > 0) {
				
				Intent intent11 = new Intent(this, NotifyReceiver.class);

				Bundle mbundle = new Bundle();
				mbundle.putInt("notifyType", NotifyService.PostMijiCombinedNotification);
				mbundle.putString("title",this.getText(R.string.app_name).toString());
				mbundle.putString("content",this.getText(R.string.cangetmiji).toString());
				intent11.putExtras(mbundle);

				intent11.setAction("POST_NOTIFICATION");
				PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -3, intent11, 0);
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + leftFirstMijiCombineTime*1000 + delayTime, pendingIntent11);
				
			}
			
			
			/////////////DigCornerSuccTime//////////////////
			
			if (DigCornerSuccTime > 0) {
				
				Intent intent11 = new Intent(this, NotifyReceiver.class);

				Bundle mbundle = new Bundle();		
				mbundle.putInt("notifyType", NotifyService.PostDigCornerSuccNotification);
				mbundle.putString("title",this.getText(R.string.app_name).toString());
				mbundle.putString("content",this.getText(R.string.DigCornerSucc).toString());
				intent11.putExtras(mbundle);

				intent11.setAction("POST_NOTIFICATION");
				PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -6, intent11, 0);
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + DigCornerSuccTime*1000 + delayTime, pendingIntent11);
				
			}
			
			/////////////  FoodAfternoonTime //////////////////
			
			if (FoodAfternoonTime > 0) {
				
				Intent intent11 = new Intent(this, NotifyReceiver.class);

				Bundle mbundle = new Bundle();
				mbundle.putInt("notifyType", NotifyService.PostFoodAfternoonNotification);
				mbundle.putString("title",this.getText(R.string.app_name).toString());
				mbundle.putString("content",this.getText(R.string.FoodAfternoon).toString());
				intent11.putExtras(mbundle);

				intent11.setAction("POST_NOTIFICATION");
				PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -7, intent11, 0);
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + FoodAfternoonTime*1000 + delayTime, pendingIntent11);
				
			}
			
			///////////// FoodAndEscortTime //////////////////
			
			if (FoodAndEscortTime > 0) {
				
				Intent intent11 = new Intent(this, NotifyReceiver.class);

				Bundle mbundle = new Bundle();
				mbundle.putInt("notifyType", NotifyService.PostFoodAndEscortNotification);
				mbundle.putString("title",this.getText(R.string.app_name).toString());
				mbundle.putString("content",this.getText(R.string.FoodAndEscort).toString());
				intent11.putExtras(mbundle);

				intent11.setAction("POST_NOTIFICATION");
				PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -8, intent11, 0);
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + FoodAndEscortTime*1000 + delayTime, pendingIntent11);
				
			}
			

			/////////////   SociatyBattleApplyTime//////////////////
			
			if (SociatyBattleApplyTime > 0) {
				
				Intent intent11 = new Intent(this, NotifyReceiver.class);

				Bundle mbundle = new Bundle();			
				mbundle.putInt("notifyType", NotifyService.PostSociatyBattleApplyNotification);
				mbundle.putString("title",this.getText(R.string.app_name).toString());
				mbundle.putString("content",this.getText(R.string.SociatyBattleApply).toString());
				intent11.putExtras(mbundle);

				intent11.setAction("POST_NOTIFICATION");
				PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -9, intent11, 0);
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + SociatyBattleApplyTime*1000 + delayTime, pendingIntent11);
				
			}
			
			/////////////  SociatyBattleOpenTime//////////////////
			
			if (SociatyBattleOpenTime > 0) {
				
				Intent intent11 = new Intent(this, NotifyReceiver.class);		
				Bundle mbundle = new Bundle();
				mbundle.putInt("notifyType", NotifyService.PostSociatyBattleOpenNotification);
				mbundle.putString("title",this.getText(R.string.app_name).toString());
				mbundle.putString("content",this.getText(R.string.SociatyBattleOpen).toString());
				intent11.putExtras(mbundle);

				intent11.setAction("POST_NOTIFICATION");
				PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -10, intent11, 0);
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + SociatyBattleOpenTime*1000 + delayTime, pendingIntent11);
			}
			
			
			///////////// RapineReciveTime//////////////////
			
			if (RapineReciveTime > 0) {
				
				Intent intent11 = new Intent(this, NotifyReceiver.class);
	
				Bundle mbundle = new Bundle();
				mbundle.putInt("notifyType", NotifyService.PostRapineReciveNotification);
				mbundle.putString("title",this.getText(R.string.app_name).toString());
				mbundle.putString("content",this.getText(R.string.RapineRecive).toString());
				intent11.putExtras(mbundle);

				intent11.setAction("POST_NOTIFICATION");
				PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -11, intent11, 0);
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + RapineReciveTime*1000 + delayTime, pendingIntent11);
				
			}
			
			/////////////   TowerOpenTime//////////////////
			
			if (TowerOpenTime > 0) {
				
				Intent intent11 = new Intent(this, NotifyReceiver.class);
	
				Bundle mbundle = new Bundle();
				mbundle.putInt("notifyType", NotifyService.PostTowerOpenNotification);
				mbundle.putString("title",this.getText(R.string.app_name).toString());
				mbundle.putString("content",this.getText(R.string.TowerOpen).toString());
				intent11.putExtras(mbundle);

				intent11.setAction("POST_NOTIFICATION");
				PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -12, intent11, 0);
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + TowerOpenTime*1000 + delayTime, pendingIntent11);
				
			}
			

			/////////////  SociatyBossOpenTime//////////////////
			
			if (SociatyBossOpenTime > 0) {
				
				Intent intent11 = new Intent(this, NotifyReceiver.class);
	
				Bundle mbundle = new Bundle();
				mbundle.putInt("notifyType", NotifyService.PostSociatyBossOpenNotification);
				mbundle.putString("title",this.getText(R.string.app_name).toString());
				mbundle.putString("content",this.getText(R.string.SociatyBossOpen).toString());
				intent11.putExtras(mbundle);
				intent11.setAction("POST_NOTIFICATION");
				PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -13, intent11, 0);
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + SociatyBossOpenTime*1000 + delayTime, pendingIntent11);
				
			}
			

			/////////////  WorldBossOpenTime//////////////////
			
			if (WorldBossOpenTime > 0) {
				
				Intent intent11 = new Intent(this, NotifyReceiver.class);
	
				Bundle mbundle = new Bundle();
				mbundle.putInt("notifyType", NotifyService.PostWorldBossOpenNotification);
				mbundle.putString("title",this.getText(R.string.app_name).toString());
				mbundle.putString("content",this.getText(R.string.WorldBossOpen).toString());
				intent11.putExtras(mbundle);

				intent11.setAction("POST_NOTIFICATION");
				PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -14, intent11, 0);
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + WorldBossOpenTime*1000 + delayTime, pendingIntent11);
				
			}
			

			/////////////  GardenHarvestTime //////////////////
			
			if (GardenHarvestTime > 0) {
				
				Intent intent11 = new Intent(this, NotifyReceiver.class);
	
				Bundle mbundle = new Bundle();
				mbundle.putInt("notifyType", NotifyService.PostGardenHarvestNotification);
				mbundle.putString("title",this.getText(R.string.app_name).toString());
				mbundle.putString("content",this.getText(R.string.GardenHarvest).toString());
				intent11.putExtras(mbundle);

				intent11.setAction("POST_NOTIFICATION");
				PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -15, intent11, 0);
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + GardenHarvestTime*1000 + delayTime, pendingIntent11);
				
			}
			
			/////////////   EscortArrivalTime //////////////////
			
			if (EscortArrivalTime > 0) {
				
				Intent intent11 = new Intent(this, NotifyReceiver.class);

				Bundle mbundle = new Bundle();
				mbundle.putInt("notifyType", NotifyService.PostEscortArrivalNotification);
				mbundle.putString("title",this.getText(R.string.app_name).toString());
				mbundle.putString("content",this.getText(R.string.EscortArrival).toString());
				intent11.putExtras(mbundle);
				intent11.setAction("POST_NOTIFICATION");
				PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -16, intent11, 0);
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + EscortArrivalTime*1000 + delayTime, pendingIntent11);
				
			}
			
			// Defaults to false, so the first exit after install schedules the morning reminder
			// and then writes true; later exits skip it.
			boolean isFirstTimeOpen = sharedPre.getBoolean("isFirstTimeOpen", false);
			System.out.println("isFirstTimeOpen="+isFirstTimeOpen+"");
			
			if (isFirstTimeOpen == false) {
				
				int currHour = calendar.get(Calendar.HOUR_OF_DAY);
				int currMinute = calendar.get(Calendar.MINUTE);
				
				final int morningHour = 9;
				
				// hours until 9:00 tomorrow
				int timeDistance = 24-currHour+morningHour;
				
				
				Intent intent11 = new Intent(this, NotifyReceiver.class);

				Bundle mbundle = new Bundle();
				mbundle.putInt("notifyType", NotifyService.PostNextDayNotification);
				mbundle.putString("title",this.getText(R.string.goodmorning).toString());
				mbundle.putString("content",this.getText(R.string.goodmorningtips).toString());
				intent11.putExtras(mbundle);

				intent11.setAction("POST_NOTIFICATION");
				PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -5, intent11, 0);
				// Example at 14:30: 24 - 14 + 9 = 19 hours, minus 30 minutes, gives 18.5 hours,
				// which lands on 09:00 the next day. Seconds are not subtracted, so the alarm
				// fires that many seconds after 09:00.
				alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + timeDistance*60*60*1000-currMinute*60*1000, pendingIntent11);
				
				editor.putBoolean("isFirstTimeOpen", true);
				editor.commit();
			}
			
			Intent intent11 = new Intent(this, NotifyReceiver.class);

			Bundle mbundle = new Bundle();
			mbundle.putInt("notifyType", NotifyService.PostTwoNoLoginNotification);
			mbundle.putString("title",this.getText(R.string.app_name).toString());
			mbundle.putString("content",this.getText(R.string.twodaynologin).toString());
			intent11.putExtras(mbundle);

			intent11.setAction("POST_NOTIFICATION");
			PendingIntent pendingIntent11 = PendingIntent.getBroadcast(this, -4, intent11, 0);
			// 172800000 ms is 48 hours. This reminder is set on every exit under request code -4,
			// replacing the one from the previous exit.
			alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 172800000, pendingIntent11);
			
			//Unregister phone stat receiver
			unregisterReceiver(receiver);
		}
		// Runs whether or not isNeedPush is set.
		YuYaYuYinApi.onDestroy();
	}
	
	/**
	 * Cancels the alarms for request codes 0 to -16 and the notifications shown with ids 0 to -4,
	 * so a new session starts without reminders left from the last one. The cancelAll call at the
	 * end also clears any other notification this app posted.
	 */
	private void cancelAllAlarms()
	{
		Intent intent = new Intent(this, NotifyReceiver.class);
		intent.setAction("POST_NOTIFICATION");
		// The action and each request code here must match those used with
		// PendingIntent.getBroadcast in onDestroy for the cancel to reach that alarm. The
		// PendingIntents are cancelled too, or onDestroy would get them back without extras.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
		PendingIntent pendingIntent1 = PendingIntent.getBroadcast(this, -2, intent, 0);
		PendingIntent pendingIntent2 = PendingIntent.getBroadcast(this, -3, intent, 0);
		PendingIntent pendingIntent3 = PendingIntent.getBroadcast(this, -1, intent, 0);
		PendingIntent pendingIntent4 = PendingIntent.getBroadcast(this, -4, intent, 0);
		
		AlarmManager am = (AlarmManager)this.getSystemService(Context.ALARM_SERVICE);
		am.cancel(pendingIntent);
		am.cancel(pendingIntent1);
		am.cancel(pendingIntent2);
		am.cancel(pendingIntent3);
		am.cancel(pendingIntent4);
		pendingIntent.cancel();
		pendingIntent1.cancel();
		pendingIntent2.cancel();
		pendingIntent3.cancel();
		pendingIntent4.cancel();
		// The event reminders of onDestroy use request codes -5 to -16.
		for (int requestCode = -5; requestCode >= -16; requestCode--) {
			PendingIntent eventIntent = PendingIntent.getBroadcast(this, requestCode, intent, 0);
			am.cancel(eventIntent);
			eventIntent.cancel();
		}
		
		NotificationManager notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(0);
		notificationManager.cancel(-2);
		notificationManager.cancel(-3);
		notificationManager.cancel(-1);
		notificationManager.cancel(-4);
		notificationManager.cancelAll();
	}
}
