/*
 * Contract between the game and a channel SDK, covering SDK start-up and version checks, the login
 * and server-selection steps, payment entry, role events, channel pages, and the Android lifecycle
 * and input callbacks the activity forwards. Every method is abstract, so an implementer must
 * provide all of them. AbstractPlatform does this with empty defaults. The many loginGame and
 * showPayScene overloads differ only in parameter count and types, so the overload a caller picks
 * decides which channel flow runs. An implementation that overrides a different overload from the
 * one the game calls stays silent.
 */
package com.meldelia.zhaoqin.platform;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

public interface Platform {


	/**
	 * Returns one of the PlatformType codes; GameManager copies this value into a
	 * YouAiPublicPlatform when it swaps platforms.
	 */
	public abstract int getPlatformType();
	public abstract void initSDK(Context activity);
	public abstract void upgradVersions();
	public abstract void loginGame(String sessionId);
	
	public abstract void chooseServer(String isFirst, String serverId);
	public abstract void loginServer(String uid, String userName);
	public abstract void loginGame(String uid, String userName,
	    String nodeServerID);
	public abstract void loginGame(String ackCode, String sessionId,
	    String channelId, String channelUserId);
	public abstract void loginGame(String uid, String userName,
	    String nodeServerID, String sessionId, String token);
	
	/**
	 * AbstractPlatform implements this by calling showLoginScene.
	 */
	public abstract void switchAccount();
	public abstract void showLoginScene();
	public abstract void enterChannelAccountCenter();
	public abstract void enterChannelCenter();
	public abstract void enterChannelHomePage();
	public abstract void enterChannelBBSUrl();
	/**
	 * Overloads are chosen at compile time by argument types, so an int and a String in the same
	 * position reach different methods.
	 */
	public abstract void showPayScene(int money);
	public abstract void showPayScene();
	public abstract void showPayScene(String orderId);
	public abstract void showPayScene(String orderId, String userId);
	public abstract void showPayScene(String orderId, int totalFee, int isIntegralXQ);
	public abstract void showPayScene(String orderId, String userId, int roleId);
	public abstract void showPayScene(String orderId, String userId, String roleName);
	public abstract void showPayScene(String orderId, String userId, int userName, int xx);
	public abstract void showPayScene(String orderId, String userId, String userName, int money);
	public abstract void showPayScene(String orderId, int money, int animeType, String privateInfo);
	public abstract void showPayScene(String orderId, String userId, String userName, int money, int xx);
	public abstract void destroy();
	public abstract void onRoleCreate(String roleName);
	public abstract void onRoleLevelUp(int level);
	
	public abstract void pause();
	public abstract void stop();
	public abstract void resume();
	
	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
	/**
	 * The boolean result tells the caller whether the platform consumed the key; the default is
	 * false.
	 */
	public abstract boolean onKeyDown(int keyCode, KeyEvent paramKeyEvent);
	public abstract void enterSdkFanKui(String uid);
	public abstract void onNewIntent(Intent aIntent);
	public abstract void CheckAntiAddictedStatus();
	public abstract void GotoRealNameScene();
	public abstract void GotoKakaoLink();
	public abstract void comeBackSDKLogIn();
	public abstract void windowFocusChanged(boolean isHasFocus);
	public abstract void showWeiXinScene(boolean binit, String txtText, String imageuri);
	/**
	 * The default is false; an implementation returns true when the game should hold off until the
	 * SDK finishes.
	 */
	public abstract boolean getIsNeedWaitForSdk();
	public abstract void playVideo();
}
