/*
 * Platform implementation whose only real behavior is reporting PlatformType.Aboluo. Every other
 * override has an empty body, so SDK setup, login, payment, upgrade and teardown calls all return
 * without doing anything.
 */
package com.meldelia.zhaoqin.aboluo.platform;

import android.content.Context;

import com.meldelia.zhaoqin.platform.AbstractPlatform;
import com.meldelia.zhaoqin.platform.PlatformType;

public class AboluoPlatform extends AbstractPlatform {

	@Override
	public int getPlatformType() {
		return PlatformType.Aboluo;
	}

	@Override
	public void initSDK(Context activity) {
        
    }
    
	@Override
	public void upgradVersions() {
        
    }
	
	@Override
    public void loginGame(String serverId) {
		 
    }
	
	@Override
    public void showLoginScene() {
    }
	
	@Override
	public void enterChannelCenter() {
		
	}
	
	/**
	 * All six showPayScene overloads do nothing, whatever amount, server or role is passed.
	 */
	@Override
	public void showPayScene(int amount) {
		
	}
	
	@Override
	public void showPayScene() {
        
    }
	
	@Override
    public void showPayScene(String gameServerId) {
		
    }
	
	@Override
    public void showPayScene(String gameServerId, String roleId) {
		
    }
	
	@Override
    public void showPayScene(String gameServerId, String roleId, String roleName) {
		
    }
	
	@Override
    public void showPayScene(String gameServerId, String roleId, int amount) {
		
    }

	@Override
	public void destroy() {
		
	}
}
