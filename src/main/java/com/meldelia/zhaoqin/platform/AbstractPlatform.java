/*
 * Supplies a do-nothing default for every Platform method, so a channel class overrides only the
 * hooks its SDK needs. Most methods are empty, getPlatformType returns -1, and onKeyDown and
 * getIsNeedWaitForSdk return false. switchAccount is the only default that calls another method:
 * it forwards to showLoginScene. Overriding showLoginScene therefore also changes what
 * switchAccount does, unless switchAccount is overridden as well.
 */
package com.meldelia.zhaoqin.platform;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

public abstract class AbstractPlatform implements Platform{
	@Override
	public int getPlatformType() {
		// -1 matches no PlatformType constant, so a subclass that does not override this reports
		// no channel at all.
		return -1;
	}

	public void initSDK(Context activity) {
	}
	
	public void upgradVersions() {
		
	}	
	public void loginGame(String sessionId) {
	}

	public void chooseServer(String chooseServerUrl, String netParam) {
	}

	public void loginServer(String netParam, String busTag) {
		
	}
	
	public void loginGame(String uid, String userName, String loginTime) {
		
	}
	
	public void loginGame(String ackCode, String sessionId,
	    String channelId, String channelUserId) {
		
	}

	public void loginGame(String uid, String userName, String loginTime,
	    String sessionId, String token) {
		
	}

	public void switchAccount() {
		// Switching account reuses the login entry point; with both left as defaults nothing
		// happens.
		showLoginScene();
	}

	public void showLoginScene() {
		
	}

	public void enterChannelAccountCenter() {
		
	}

	public void enterChannelCenter() {
	
	}

	public void enterChannelHomePage() {
		
	}

	public void enterChannelBBSUrl() {
		
	}

	public void showPayScene(int money){
	}
	
	public void showPayScene(){
	}

	public void showPayScene(String privateInfo) {
	}

	public void showPayScene(String orderId, int totalFee, int isIntegralXQ) {
	}

	public void showPayScene(String ordId, String roleId){
	}
	
	public void showPayScene(String ordId, String roleId, int money){
	}
	
	public void showPayScene(String ordId, String roleId, String robName){
	}
	
	public void showPayScene(String ordId, String roleId, int money, int cm){
	}
	
	public void showPayScene(String ordId, String roleId, String robName, int money){
	}
	
	public void showPayScene(String orderId, int totalFee, int isIntegralXQ, String privateInfo){
	}
	
	public void showPayScene(String ordId, String roleId, String robName, int money, int cm){
	}

	public void destroy() {
	}

	public void onRoleCreate(String roleName) {
		
	}
	
	public void onRoleLevelUp(int level) {
		
	}

	public void pause() {
	 
	}

	public void stop() {
	}

	public void resume() {
		
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	
	}
	
	public void windowFocusChanged(boolean isHasFocus){
	
	}
	
	public boolean onKeyDown(int pKeyCode, KeyEvent pKeyEvent) {
		// Reports the key as not handled by the platform layer.
		return false;
	}
	
	public void enterSdkFanKui(String userId) {
		
	}
	
	public void onNewIntent(Intent aIntent) {
		
	}

	public void CheckAntiAddictedStatus() {
		
	}

	public void GotoRealNameScene() {
	
	}

	public void GotoKakaoLink() {
		
	}

	public void comeBackSDKLogIn() {
		
	}

	public void showWeiXinScene(boolean type, String txtText, String imgurl) {
		
	}

	public boolean getIsNeedWaitForSdk(){
		// By default the game does not wait for an SDK step before going on.
		return false;
	}
	public void playVideo() {
		
	}
}
