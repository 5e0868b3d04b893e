/*
 * Turns integer-coded Messages into Android UI work on the thread that owns this Handler. Callers
 * set msg.what to one of the codes below and pass parameters either in arg1 or in the Bundle from
 * msg.getData(). Many codes are handed straight to the platform object from
 * GameManager.getPlatform(), which for login and payment gets a different argument list depending
 * on its platform type. Two groups of fields keep state between messages. The overlay web page is
 * created by OPEN_NOTICE_WEB and torn down by CLOSE_NOTICE_WEB. The update download is started by
 * UPDATE_APK and then moved forward by UPDATE_PROGRESS_BAR, which does nothing until UPDATE_APK
 * has created the progress dialog.
 */
package com.meldelia.zhaoqin.message;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import com.alipay.AliPay;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.R;
import com.meldelia.zhaoqin.Test;
import com.meldelia.zhaoqin.dialogs.CloseDialog;
import com.meldelia.zhaoqin.dowload.DownLoadThread;
import com.meldelia.zhaoqin.gps.MyLocationListener;
import com.meldelia.zhaoqin.platform.GameManager;
import com.meldelia.zhaoqin.youai.pay.PayHandler;
import com.meldelia.zhaoqin.yunya.YuYaYuYinApi;

import java.io.File;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MyHandler extends Handler {
	/**
	 * Message codes checked in handleMessage; the values are distinct, so any new code needs a
	 * value not already used here.
	 */
	public static final int OPEN_NOTICE_WEB = 1;
	public static final int CLOSE_NOTICE_WEB = 2;
	public static final int CLOSE_APP = 3;
	public static final int UPDATE_APK = 5;
	public static final int UPDATE_PROGRESS_BAR = 6;
	public static final int APPLY_ALIY_PAY = 7;
	public static final int OPEN_UPDATE_WEB = 4;
	public static final int OPEN_SETTING = 8;
	public static final int OPEN_LOCALPIC = 9;
	public static final int OPEN_PLATFORM_LOGIN_PANEL = 10;//登陆面板,用于多渠道的登陆
	public static final int OPEN_SDK_PAY = 11;//支付界面,用于多渠道的支付
	public static final int END_LOGIN_PART = 12;//登陆账号开始游戏
	public static final int Enter_Channel_Center = 13;
	public static final int Show_Browser = 14;
	public static final int Upgrad_Versions = 15;
	public static final int CHOOSE_SERVER = 16;//选择服务器
	public static final int Exit_App = 17;//退出游戏

	public static final int Enter_Channel_HomePage = 18;//进入官网
	public static final int Enter_Channel_BBS_Url = 19;//进入论坛
	public static final int Notify_Role_LevelUp = 20;//升级
	public static final int Notify_Role_Create = 21;//创建角色
	
	public static final int Switch_Account = 22;//切换帐号
	public static final int OPEN_PLATFORM_ACCOUNT_CENTER = 23;//渠道账户中心
	public static final int LOGIN_SERVER = 24;//登录服务器
	public static final int START_DETACT_GPS = 25;
	public static final int SDK_FANKUI = 26;//反馈中心
	public static final int Anti_Addicted_Message = 27;//防沉迷信息
	public static final int Real_Name_Status = 28;//查询实名注册信息
	public static final int No_SDCard_Notify = 29;
	public static final int SDK_PLAY_VIDEO = 30;
	public static final int FinishPlayedVideo = 31;
	public static final int NOT_ENOUGH_SPACE = 32;
	public static final int KakaoLink = 33;    //打开kakao链接
	public static final int Send_Message_Type = 34;
	public static final int showTenpayWapPay = 35;//显示腾讯wap支付界面
	public static final int SDKSwitchOrLogin = 36;// SDK切换账号或登录
	public static final int androidpnType = 37;// androidpn
	public static final int ComeBackSDKLogIn = 38;// 回到SDK登陆
	public static final int YunYaSdkInit = 39;
	public static final int ShareToWeiXin = 40;
	

	/**
	 * File name under the external storage root; both install intents (in UPDATE_APK and
	 * UPDATE_PROGRESS_BAR) point at this path.
	 */
	public final static String ApkPosition = "Zhaoqin.apk";
	/**
	 * 下载的进度条
	 */
	private ProgressDialog pBar;
	
	/**
	 * 通知栏相关信息
	 */
	public final static int DownloadNotificationTag = 0;
	public final static int DownloadNotificationViewTag = 200;
	/**
	 * Built once by initNotification and then reused: each progress step edits its contentView and
	 * posts it again under the same id.
	 */
	private Notification notif;// 通知
	private NotificationManager manager;


	/**
	 * Set only by the Activity constructor; cases that use it (web overlay, dialogs, intents, the
	 * picture picker) need that constructor.
	 */
	private Activity activity;
	
	
	/********************
	 *  webView 
	 */
	private final static int webViewId = 1000;// windowManager时 view的id
	public WebView webView;// 在windowManager中显示网页的WebView
	private WindowManager wm = null;
	private LinearLayout weblayout;// 装web的容器

	
	/**  用于控制一次性调用会重复调用多次的函数  */
	private boolean isGettingGPSInfo = false;
	
	
	
	
	/**
	 * Binds the handler to the current thread's Looper and keeps the activity used by most cases.
	 */
	public MyHandler(Activity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Binds to the given Looper but leaves activity null.
	 */
	public MyHandler(Looper mainLooper){
		super(mainLooper);
	}
	

	/**
	 * 消息队列的处理
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case OPEN_NOTICE_WEB:// 打开公告的web界面
			// Width and height size the overlay only when it is first built; while the overlay
			// exists, later messages only load a new URL into it and their sizes are ignored.
			String urlString = msg.getData().getString("URL");
			int msgBoxHeight = msg.getData().getInt("height");
			int msgBoxWidth = msg.getData().getInt("width");
			if (webView == null) {
				webView = new WebView(activity);// 新建一个
				webView.getSettings().setJavaScriptEnabled(true);
				// Every link clicked inside the page is loaded in this same WebView; returning
				// true tells the WebView the client has already handled the navigation.
				webView.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view,
							String url) {
						view.loadUrl(url);
						return true;
					}
				});
				webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
				FrameLayout.LayoutParams webLp = new FrameLayout.LayoutParams(
						msgBoxWidth, msgBoxHeight);
				webLp.gravity = Gravity.CENTER;
				webView.setLayoutParams(webLp);
				webView.setId(webViewId);

				weblayout = new LinearLayout(activity);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT);
				weblayout.setLayoutParams(lp);
				weblayout.addView(webView, webLp);

				// The window is the same size as the page and centred on screen, so the game stays
				// visible around it.
				WindowManager.LayoutParams params = new WindowManager.LayoutParams();
				params.width = msgBoxWidth;
				params.height = msgBoxHeight;
				params.type = webViewId;
				params.format = PixelFormat.RGBA_8888;
				params.gravity = Gravity.CENTER;
				params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
				// 窗口外的触摸事件交给后面的窗口处理
				params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

				wm = (WindowManager) activity
						.getSystemService(Context.WINDOW_SERVICE);
				// The overlay stays in the window manager until CLOSE_NOTICE_WEB removes it; wm
				// and weblayout are kept for that removal.
				wm.addView(weblayout, params);
			}
			webView.requestFocus();
			webView.loadUrl(urlString);
			break;

		case CLOSE_NOTICE_WEB:
			// Teardown hides and unfocuses the page, removes its container from the window,
			// destroys it, then nulls webView so the next OPEN_NOTICE_WEB builds a fresh overlay
			// with the new size.
			if (webView != null) {
				webView.setVisibility(View.GONE);
				webView.clearFocus();
				webView.clearView();
				// 焦点交回主界面的视图
				activity.findViewById(8192).requestFocus();
				wm.removeView(weblayout);
				webView.destroy();
				webView = null;
			}
			break;
		case CLOSE_APP:
			CloseDialog closeDialog;
			// An arg1 of 2 picks the non-dismissing close dialog; any other value, including the
			// default 0, picks the dismissing one.
			int isDismiss = msg.arg1;
			if (isDismiss == 2) {
				closeDialog = CloseDialog.createNoDisMissDialog(activity);
			} else {
				closeDialog = CloseDialog.createDisMissDialog(activity);
			}
			// Failures while building or showing the dialog are printed and otherwise ignored, so
			// the handler keeps running.
			try {
				closeDialog.create().show();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			break;

		case OPEN_UPDATE_WEB:
			String urlS = msg.getData().getString("URL");
			// Hands the URL to whatever activity handles ACTION_VIEW for it.
			Uri uri = Uri.parse(urlS);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			activity.startActivity(it);
			break;

		case UPDATE_APK:
			String url = msg.getData().getString("URL");//得到下载地址
			System.out.println(url);
			
			// A new download starts only when no dialog exists or the last progress was negative.
			// Otherwise the existing dialog is shown again, and if it already reached 100 the
			// installer opens. Example: a second UPDATE_APK at 40% only re-shows the dialog and
			// starts no second thread.
			if(pBar==null||pBar.getProgress()<0){//如果pBar为空	
				// A non-null manager marks the notification as already built, so initNotification
				// runs at most once per handler.
				if(manager==null){
					initNotification();
				}
			
				if(pBar==null){
					pBar = new ProgressDialog(activity);
				}
				

				// Resets the notification to the icon, "0%" text and an empty bar before the new
				// download begins.
				notif.contentView.setImageViewResource(R.id.imageView,
						R.drawable.icon);
				notif.contentView.setTextViewText(R.id.text,
						activity.getText(R.string.UpdateText) + "0%");
				notif.contentView.setProgressBar(R.id.progress_horizontal, 100,
						0, false);
				manager.notify(DownloadNotificationTag, notif);

				pBar.setTitle(activity.getText(R.string.UpdateTitle));
				pBar.setMessage(activity.getText(R.string.PleaseWait));
				pBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				pBar.show();
				// The dialog and notification move forward only through the UPDATE_PROGRESS_BAR
				// case below.
				new DownLoadThread(url).start();
			}else{
				System.out.println("pBar.getProgress() = " + pBar.getProgress());
				pBar.show();
				if(pBar.getProgress()>=100){
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.fromFile(new File(Environment
							.getExternalStorageDirectory(), ApkPosition)),
							"application/vnd.android.package-archive");
					activity.startActivity(intent);
				}
			}
			
			break;

		case UPDATE_PROGRESS_BAR:
			// arg1 is the percentage; -1 or any lower value means the download failed.
			int currentProgress = msg.arg1;
			// Progress that arrives before UPDATE_APK has created the dialog is logged and
			// dropped.
			if (pBar == null) {
				System.out.println("pBar is null");
				break;

			} else if (currentProgress <= -1) {
				// On failure the notification shows the error text with a bar value of -1. The
				// dialog is dismissed and nulled, so the next UPDATE_APK takes the fresh-download
				// branch.
				notif.contentView.setTextViewText(R.id.text,
						activity.getText(R.string.DownLoadError));
				notif.contentView.setProgressBar(R.id.progress_horizontal, 100,
						-1, false);
				manager.notify(DownloadNotificationTag, notif);

				pBar.setMessage(activity.getText(R.string.DownLoadError)
						+ "\n" + activity.getText(R.string.PleaseCheckNet));
				pBar.dismiss();// 关闭ProgressDialog
				pBar = null;
				
				
				break;
			}
			
			pBar.setProgress(currentProgress);


			// The notification is refreshed only on multiples of 5 below 100, to limit notify
			// calls; the dialog gets every value. Example: 37 moves only the dialog, 40 moves
			// both, and 100 is handled by the block below.
			if (currentProgress % 5 == 0 && currentProgress != 100) {
				notif.contentView.setTextViewText(R.id.text, "" + activity.getText(R.string.UpdateText)
						+ currentProgress + "%");
				notif.contentView.setProgressBar(R.id.progress_horizontal, 100,
						currentProgress, false);
				manager.notify(DownloadNotificationTag, notif);
			}
			// At 100 or more, tapping the notification opens the package installer, and
			// FLAG_AUTO_CANCEL removes it after the tap. The dialog is cancelled but pBar keeps
			// progress 100, so a later UPDATE_APK goes straight to the installer.
			if (currentProgress >= 100) {// 下载完成
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(new File(Environment
						.getExternalStorageDirectory(), ApkPosition)),
						"application/vnd.android.package-archive");
				PendingIntent pIntent = PendingIntent.getActivity(activity, 0,
						intent, 0);
				notif.contentIntent = pIntent;
				notif.contentView.setTextViewText(R.id.text, ""
						+ activity.getText(R.string.UpdateText)
						+ currentProgress + "%" + "\n"
						+ activity.getText(R.string.UpdateTextEnd));
				notif.contentView.setProgressBar(R.id.progress_horizontal, 100,
						currentProgress, false);
				notif.flags |= Notification.FLAG_AUTO_CANCEL;
				manager.notify(DownloadNotificationTag, notif);
				pBar.cancel();
			}
			break;
		case APPLY_ALIY_PAY:// 支付宝支付, 结果由 PayHandler 处理 (what 1)
			// A new PayHandler is created for each payment; AliPay reports the result to it using
			// the code 1 given here.
			PayHandler payHandler = new PayHandler();
			AliPay.pay(activity, msg.getData().getString("signedStr"), payHandler, 1);
			payHandler.showProgress();
			break;
		case OPEN_SETTING:// 打开无线网络联结的界面
			Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
			try {
				activity.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		case OPEN_LOCALPIC:
			// Sleeps 100 ms on this handler's thread before the picker opens, blocking every other
			// message queued on the same Looper for that time.
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Intent pickPictureIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			pickPictureIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
			// Request code OPEN_LOCALPIC (9) is what the activity's result callback gets back with
			// the chosen image.
			activity.startActivityForResult(pickPictureIntent, OPEN_LOCALPIC);
			break;

		case OPEN_PLATFORM_LOGIN_PANEL:// 打开登陆界面	
			try {
				// Same 100 ms pause on the handler thread as in OPEN_LOCALPIC, here before the
				// platform login screen is shown.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			GameManager.getPlatform().showLoginScene();
			break;
		case OPEN_SDK_PAY:// 打开支付界面
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Each group of platform type values calls a different showPayScene overload with
			// different Bundle keys; any unlisted type falls to the last branch, which passes only
			// serverId. A key missing from the Bundle gives null for getString and 0 for getInt.
			Bundle priceBundle = msg.getData();
			if (GameManager.getPlatform().getPlatformType() == 14
					|| GameManager.getPlatform().getPlatformType() == 23
					|| GameManager.getPlatform().getPlatformType() == 16
					|| GameManager.getPlatform().getPlatformType() == 59
					|| GameManager.getPlatform().getPlatformType() == 60
					|| GameManager.getPlatform().getPlatformType() == 63
					|| GameManager.getPlatform().getPlatformType() == 116
					|| GameManager.getPlatform().getPlatformType() == 66
					|| GameManager.getPlatform().getPlatformType() == 96
					|| GameManager.getPlatform().getPlatformType() == 100
					|| GameManager.getPlatform().getPlatformType() == 119) {
				GameManager.getPlatform().showPayScene(
						priceBundle.getString("serverId"), 
						priceBundle.getString("roleId"),
						priceBundle.getString("roleName"));  
			} else if (GameManager.getPlatform().getPlatformType() == 13
					|| GameManager.getPlatform().getPlatformType() == 40
					|| GameManager.getPlatform().getPlatformType() == 57
					|| GameManager.getPlatform().getPlatformType() == 77) {
				GameManager.getPlatform().showPayScene(
						priceBundle.getString("serverId"), 
						priceBundle.getString("roleId"));  
			} else if (GameManager.getPlatform().getPlatformType() == 17
					|| GameManager.getPlatform().getPlatformType() == 52
					|| GameManager.getPlatform().getPlatformType() == 73
					|| GameManager.getPlatform().getPlatformType() == 75) {
				GameManager.getPlatform().showPayScene(
						priceBundle.getString("serverId"), 
						priceBundle.getString("roleId"));  
			} else if (GameManager.getPlatform().getPlatformType() == 42) {
				GameManager.getPlatform().showPayScene(
						priceBundle.getString("serverId"), 
			            priceBundle.getString("roleId"));
			} else if (GameManager.getPlatform().getPlatformType() == 12) {
				GameManager.getPlatform().showPayScene();
			} else if (GameManager.getPlatform().getPlatformType() == 27
					|| GameManager.getPlatform().getPlatformType() == 3
					|| GameManager.getPlatform().getPlatformType() == 88
					|| GameManager.getPlatform().getPlatformType() == 34
					|| GameManager.getPlatform().getPlatformType() == 18
					|| GameManager.getPlatform().getPlatformType() == 44
					|| GameManager.getPlatform().getPlatformType() == 1
					|| GameManager.getPlatform().getPlatformType() == 117
					|| GameManager.getPlatform().getPlatformType() == 21
					|| GameManager.getPlatform().getPlatformType() == 36
					|| GameManager.getPlatform().getPlatformType() == 41
					|| GameManager.getPlatform().getPlatformType() == 43
					|| GameManager.getPlatform().getPlatformType() == 48
					|| GameManager.getPlatform().getPlatformType() == 55
					|| GameManager.getPlatform().getPlatformType() == 48
					|| GameManager.getPlatform().getPlatformType() == 53
					|| GameManager.getPlatform().getPlatformType() == 62
					|| GameManager.getPlatform().getPlatformType() == 71
					|| GameManager.getPlatform().getPlatformType() == 72
					|| GameManager.getPlatform().getPlatformType() == 118
					|| GameManager.getPlatform().getPlatformType() == 68
					|| GameManager.getPlatform().getPlatformType() == 35
					|| GameManager.getPlatform().getPlatformType() == 85
					|| GameManager.getPlatform().getPlatformType() == 86
					|| GameManager.getPlatform().getPlatformType() == 93
					|| GameManager.getPlatform().getPlatformType() == 99
					|| GameManager.getPlatform().getPlatformType() == 101
					|| GameManager.getPlatform().getPlatformType() == 104
					|| GameManager.getPlatform().getPlatformType() == 47
					|| GameManager.getPlatform().getPlatformType() == 106
					|| GameManager.getPlatform().getPlatformType() == 109
					|| GameManager.getPlatform().getPlatformType() == 106
					|| GameManager.getPlatform().getPlatformType() == 111
					|| GameManager.getPlatform().getPlatformType() == 112
					|| GameManager.getPlatform().getPlatformType() == 113
					|| GameManager.getPlatform().getPlatformType() == 115
					|| GameManager.getPlatform().getPlatformType() == 39
					|| GameManager.getPlatform().getPlatformType() == 84
					|| GameManager.getPlatform().getPlatformType() == 6) {
				GameManager.getPlatform().showPayScene(
						priceBundle.getString("serverId"),
						priceBundle.getString("roleId"),
						priceBundle.getInt("amountCount"));
			}else if (GameManager.getPlatform().getPlatformType() == 33) {
				GameManager.getPlatform().showPayScene(
						priceBundle.getString("serverId"), 
						priceBundle.getString("roleId"),
						priceBundle.getString("serverName")); 
			} else if (GameManager.getPlatform().getPlatformType() == 8) {
				GameManager.getPlatform().showPayScene(priceBundle.getString("serverId"));
			} else if (GameManager.getPlatform().getPlatformType() == 38
					|| GameManager.getPlatform().getPlatformType() == 56
					|| GameManager.getPlatform().getPlatformType() == 70
					|| GameManager.getPlatform().getPlatformType() == 87
					|| GameManager.getPlatform().getPlatformType() == 114
					|| GameManager.getPlatform().getPlatformType() == 120) {
				GameManager.getPlatform().showPayScene(
						priceBundle.getString("payCode"), 
						priceBundle.getInt("amountCount"), 
						priceBundle.getInt("channelId"));
			} else if (GameManager.getPlatform().getPlatformType() == 51) {
				GameManager.getPlatform().showPayScene(
						priceBundle.getString("serverId"),
						priceBundle.getString("roleId"), 
						priceBundle.getString("payCode"));
			} else if ((GameManager.getPlatform().getPlatformType() == 83
					&& !priceBundle.getString("payCode").isEmpty())
					|| GameManager.getPlatform().getPlatformType() == 94) {
				GameManager.getPlatform().showPayScene(
						priceBundle.getString("payCode"), 
						priceBundle.getInt("amountCount"), 
						priceBundle.getInt("channelId"), 
						priceBundle.getString("serverId"));
			}  else if (GameManager.getPlatform().getPlatformType() == 49) {
				GameManager.getPlatform().showPayScene(
						priceBundle.getString("serverId"),
						priceBundle.getString("roleId"), 
						priceBundle.getString("payCode"));		
			} else if (GameManager.getPlatform().getPlatformType() == 9) {
				GameManager.getPlatform().showPayScene(
						priceBundle.getString("serverId"),
						priceBundle.getString("roleId"),
						priceBundle.getInt("amountCount"),
						priceBundle.getInt("channelId"));
			} else if (GameManager.getPlatform().getPlatformType() == 95) {
				GameManager.getPlatform().showPayScene(
						priceBundle.getString("serverId"), 
						priceBundle.getString("roleId"),
						priceBundle.getString("roleName"), 
						priceBundle.getInt("amountCount"),
						priceBundle.getInt("channelId"));
			} else if (GameManager.getPlatform().getPlatformType() == 46
					|| GameManager.getPlatform().getPlatformType() == 58
					|| GameManager.getPlatform().getPlatformType() == 91
					|| GameManager.getPlatform().getPlatformType() == 92
					|| GameManager.getPlatform().getPlatformType() == 103
					|| GameManager.getPlatform().getPlatformType() == 102
					|| GameManager.getPlatform().getPlatformType() == 105
					|| GameManager.getPlatform().getPlatformType() == 108
					|| GameManager.getPlatform().getPlatformType() == 64) {
				GameManager.getPlatform().showPayScene(
						priceBundle.getString("serverId"),
						priceBundle.getString("roleId"),
						priceBundle.getString("roleName"), 
						priceBundle.getInt("amountCount"));
			} else if (GameManager.getPlatform().getPlatformType() == 45) {
				// payCode must be a decimal integer string here; Integer.parseInt throws
				// NumberFormatException for anything else, and nothing in this case catches it.
				GameManager.getPlatform().showPayScene(
						priceBundle.getString("serverId"),
						priceBundle.getString("roleId"), 
						Integer.parseInt(priceBundle.getString("payCode")));
			} else {
				GameManager.getPlatform().showPayScene(
						priceBundle.getString("serverId"));
			}
			break;
		case END_LOGIN_PART:  //登陆账号开始游戏时
			// Like OPEN_SDK_PAY, loginGame gets one to five values from the Bundle depending on
			// platform type; unlisted types pass serverId only.
			Bundle startBundle = msg.getData();			
			if(GameManager.getPlatform().getPlatformType() == 73) {			
				String serverId = startBundle.getString("serverId");
				String serverName = startBundle.getString("serverName");
				String playerLevel = startBundle.getString("playerLevel");	
				String playerId = startBundle.getString("playerId");
				GameManager.getPlatform().loginGame(serverId, serverName, playerLevel);
				
			} else if (GameManager.getPlatform().getPlatformType() == 16
					  || GameManager.getPlatform().getPlatformType() == 2
					  || GameManager.getPlatform().getPlatformType() == 33
					  || GameManager.getPlatform().getPlatformType() == 110
					  || GameManager.getPlatform().getPlatformType() == 119
					  || GameManager.getPlatform().getPlatformType() == 84
					  || GameManager.getPlatform().getPlatformType() == 64) { 
			    String serverId = startBundle.getString("serverId");
			 	 String serverName = startBundle.getString("serverName");
			 	 String playerLevel = startBundle.getString("playerLevel");	
			 	 String playerId = startBundle.getString("playerId");
			 	 String playerName = startBundle.getString("playerName");
		 
			 	 GameManager.getPlatform().loginGame(
			 			 serverId, 
			 			 serverName, 
			 			 playerLevel, 
			 			 playerId,
			 			 playerName);	 	
			} else if (GameManager.getPlatform().getPlatformType() == 56  
					|| GameManager.getPlatform().getPlatformType() == 52 
					|| GameManager.getPlatform().getPlatformType() == 38 
					|| GameManager.getPlatform().getPlatformType() == 59
					|| GameManager.getPlatform().getPlatformType() == 60
					|| GameManager.getPlatform().getPlatformType() == 66
					|| GameManager.getPlatform().getPlatformType() == 63
					|| GameManager.getPlatform().getPlatformType() == 74
					|| GameManager.getPlatform().getPlatformType() == 120
					|| GameManager.getPlatform().getPlatformType() == 114) {
				String serverId = startBundle.getString("serverId");
				String serverName = startBundle.getString("serverName");
				String playerLevel = startBundle.getString("playerLevel");	
				String playerId = startBundle.getString("playerId");
				 GameManager.getPlatform().loginGame(
						 serverId, 
						 serverName, 
						 playerLevel,
						 playerId);
			} else { 
				String serverId = startBundle.getString("serverId");
				GameManager.getPlatform().loginGame(serverId);
			}					
			break;			
		case Enter_Channel_Center:// 渠道中心
			GameManager.getPlatform().enterChannelCenter();			
			break;			
		case Show_Browser:
			// Opens the "url" value with ACTION_VIEW through GameManager's activity rather than
			// this handler's activity field.
			Bundle _bundle = msg.getData();
			Uri uri2 = Uri.parse(_bundle.getString("url"));
			Intent _intent = new Intent();
			_intent.setAction("android.intent.action.VIEW");
			_intent.setData(uri2);
			GameManager.getActivity().startActivity(_intent);
			break;			
		case Upgrad_Versions:// 检测新版本
			GameManager.getPlatform().upgradVersions();
			break;			
		case CHOOSE_SERVER:// 选择服务器
			Bundle chooseBundle = msg.getData();
			String chooseServerId = chooseBundle.getString("serverId");
			String chooseServerName = chooseBundle.getString("serverName");
			GameManager.getPlatform().chooseServer(chooseServerId, chooseServerName);
			break;
		case Exit_App:	// 游戏退出
			// Nothing happens when no GameActivity instance is registered.
			GameActivity gameActivity = GameActivity.getGameActivity();

			if(gameActivity!=null){
				if(GameManager.getPlatform().getPlatformType()==3){
					gameActivity.deallocInstance();
				}else{
					gameActivity.deallocInstance();
				}
			}
			break;
		case Enter_Channel_HomePage:// 【渠道中心】: 进入官网
			GameManager.getPlatform().enterChannelHomePage();				
			break;				
		case Enter_Channel_BBS_Url:// 【渠道中心】: 进入论坛
			GameManager.getPlatform().enterChannelBBSUrl();			
			break;				
		case Notify_Role_LevelUp://角色升级时
			int newLevel = msg.getData().getInt("level");
			GameManager.getPlatform().onRoleLevelUp(newLevel);
			break;			
		case Notify_Role_Create: // 角色创建后
			String roleName = msg.getData().getString("roleName");
			GameManager.getPlatform().onRoleCreate(roleName);
			break;	
		case Switch_Account://切换账号
			GameManager.getPlatform().switchAccount();
			break;	
		case OPEN_PLATFORM_ACCOUNT_CENTER://打开渠道账户中心
			GameManager.getPlatform().enterChannelAccountCenter();
			break;
		// 登录服务器
		case LOGIN_SERVER:
			// Forwards the chosen server id and name to the platform's server login.
			Bundle bundle = msg.getData();
			String serverId = bundle.getString("serverId");
			String serverName = bundle.getString("serverName");
			GameManager.getPlatform().loginServer(serverId, serverName);
			break;
	    case START_DETACT_GPS:
			System.out.println("START_DETACT_GPS=================");
			GameActivity startGPSactivity = GameActivity.getGameActivity();
			// Only the first request builds and starts a location client; the flag is set after
			// start, and setGettingGPSInfo is the only shown way to clear it.
			if(!isGettingGPSInfo)
			{
		        LocationClient mLocationClient = new LocationClient(startGPSactivity);
		        
		        LocationClientOption mOption = new LocationClientOption();
		        // Positioning is requested without turning on GPS hardware.
		        mOption.setOpenGps(false);// 是否打开GPS
				mOption.setProdName(startGPSactivity.getText(
						R.string.app_name).toString());// 设置产品线名称.
				mOption.setServiceName("com.baidu.location.service_v2.9");
				// Asks for a location fix every 3000 ms.
				mOption.setScanSpan(3000);// 设置定时定位的时间间隔。单位ms
				// 返回的定位结果是百度经纬度,默认值gcj02
				mOption.setCoorType("bd09ll");
				// Cached positions are turned off so each result is a new fix.
				mOption.disableCache(true);//禁止启用缓存定位
				mLocationClient.setLocOption(mOption);				
				// The listener is given the client itself along with the registration below.
				MyLocationListener mLocationListener = new MyLocationListener(mLocationClient);	
				mLocationClient.registerLocationListener(mLocationListener);
				mLocationClient.start();	
				// requestLocation is issued after start, asking for a fix straight away instead of
				// waiting for the first scan interval.
				mLocationClient.requestLocation();

				isGettingGPSInfo = true;
			}		
			break;
		case SDK_FANKUI://打开反馈中心
			GameManager.getPlatform().enterSdkFanKui(msg.getData().getString("url"));
			break;
		case Anti_Addicted_Message:
			GameManager.getPlatform().CheckAntiAddictedStatus();
			break;
		case Real_Name_Status:
			GameManager.getPlatform().GotoRealNameScene();
			break;
		case No_SDCard_Notify: 
		{
			System.out.println("NoSdcard in My Handler");
            // Shows an exit dialog built from the GameActivity instance with the no-SD-card text.
            CloseDialog.createExitDialog(GameActivity.getGameActivity(),GameActivity.getGameActivity().getText(R.string.SureToExitTitle).toString(), 
            		GameActivity.getGameActivity().getText(R.string.NoSdCard).toString()).show();
			break;
		}
		case NOT_ENOUGH_SPACE:
		{
			System.out.println("not enough space in in My Handler");
			// needSpace is divided by 1024 twice, treating it as bytes and giving MiB, and the
			// cast drops the fraction. Example: 5,767,168 gives 5.5, shown as "5M".
			double needSpace = msg.getData().getDouble("needSpace");
			needSpace = needSpace/1024.0/1024.0;
			String sendString = GameActivity.getGameActivity().getText(R.string.NotEnoughSpace1).toString();
			sendString += (int)needSpace + "M" + GameActivity.getGameActivity().getText(R.string.NotEnoughSpace2).toString();
            CloseDialog.createExitDialog(GameActivity.getGameActivity(),GameActivity.getGameActivity().getText(R.string.SureToExitTitle).toString(), 
            		sendString).show();
			break;
		}
		case SDK_PLAY_VIDEO:
			GameManager.getPlatform().playVideo();
			break;
		case FinishPlayedVideo:
			// Tells the GL view that video playback has ended.
			Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().returnPlayVideoEnd();
			break;
		case KakaoLink:
			GameManager.getPlatform().GotoKakaoLink();
		break;
		case Send_Message_Type:
			// Opens an SMS composer with the "Data" text prefilled. If no app can handle smsto:,
			// startActivity throws, and the GL view is told the message cannot be sent.
			try {
				Bundle bundle1 = msg.getData();
				String body = bundle1.getString("Data");
				Uri smsToUri = Uri.parse("smsto:");                  
				Intent intent1 = new Intent(Intent.ACTION_SENDTO, smsToUri);   
				intent1.putExtra("sms_body", body);       
				activity.startActivity(intent1);
			} catch (Exception e) {
					Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().cantSendMessageInfo();
			}
		break;	
		case showTenpayWapPay:{ //处理腾讯wap支付点击时回调所需操作
			Bundle bundle4 = msg.getData();
    		String tenpayUrl = bundle4.getString("url");
    		String tokenId = bundle4.getString("tokenId");
    		// The token is appended as a query parameter, so a "url" of P and a "tokenId" of T
    		// open P?token_id=T in a viewer.
    		String _url = tenpayUrl + "?token_id=" + tokenId;
    		System.out.println(_url);
			Intent _intent4 = new Intent();
			_intent4.setAction("android.intent.action.VIEW");
			Uri content_url = Uri.parse(_url);
			_intent4.setData(content_url);
			GameActivity.getGameActivity().startActivity(_intent4);
    	}
		break;
		case SDKSwitchOrLogin: {
			// The account switch runs through SDKHelper.runAfterResume. If Test.changeAccount()
			// returns false, the SDK login screen is opened instead.
			SDKHelper.runAfterResume(new Runnable() {
				
				@Override
				public void run() {
					boolean suc = Test.changeAccount();
					if(!suc){
						Test.gotoSDKLogIn();
					}
				}
			});
		}
		break;
		case androidpnType: {
			Bundle bundle4 = msg.getData();
			String msgUrl = bundle4.getString("url");
		}
		break;
		case ComeBackSDKLogIn: {
			// Returns to the platform SDK's login screen.
			GameManager.getPlatform().comeBackSDKLogIn();
		}
		break;
		case YunYaSdkInit: {
			// Initialises the voice SDK through its static entry point.
			YuYaYuYinApi.initYuYaYuYin();
		}
		break;
		case ShareToWeiXin: {
			System.out.println("-------------------------------------sharedToWeiXin----------------------------");
			Bundle bundle5 = msg.getData();
			// "send" selects the share mode, and "msg" and "pic" give the text and picture path
			// handed to the platform's share screen.
			boolean  isMessageTypeSend2Friend= bundle5.getBoolean("send");
			String message = bundle5.getString("msg");
			String picPath = bundle5.getString("pic");
			GameManager.getPlatform().showWeiXinScene(isMessageTypeSend2Friend, message, picPath);
		}
		break;
		default:
			break;
		}

	}

	
	//初始化通知栏
	private void initNotification(){
		// Uses the GameActivity instance rather than the activity field. The custom layout
		// R.layout.notification supplies the imageView, text and progress_horizontal ids that
		// UPDATE_APK and UPDATE_PROGRESS_BAR update. Tapping the notification re-sends the game
		// activity's own launch intent until the download finishes and replaces it with the
		// installer intent.
		GameActivity gameActivity = GameActivity.getGameActivity();
		manager = (NotificationManager) gameActivity
				.getSystemService(android.content.Context.NOTIFICATION_SERVICE);// 获取通知管理器
		CharSequence contentTitle = gameActivity.getText(R.string.UpdateTitle);// 设置通知在通知栏的显示标题
		long when = System.currentTimeMillis();
		notif = new Notification(R.drawable.icon, contentTitle, when);// 定义通知
		notif.contentView = new RemoteViews(gameActivity.getPackageName(),
				R.layout.notification);// 定制通知内容
		PendingIntent pIntent = PendingIntent.getActivity(gameActivity, 0,
				gameActivity.getIntent(), 0);// 提供通知点击后的响应意图
		notif.contentIntent = pIntent;
	}
	
	
	/**
	 * 释放通知栏
	 */
	public void deallocMyHandler(){
		// Removes the download notification only if it was ever built; the web overlay and
		// progress dialog are left as they are.
		if(manager!=null){
			manager.cancel(DownloadNotificationTag);
		}
	}
	

	
	/**
	 * Lets other code re-arm or block START_DETACT_GPS; passing false allows the next message to
	 * start another location client.
	 */
	public void setGettingGPSInfo(boolean isGettingGPSInfo) {
		this.isGettingGPSInfo = isGettingGPSInfo;
	}
}
