package org.cocos2dx.lib;

/**
 * Stand-in for the cocos2d-x engine's Java layer (org.cocos2dx.lib.Cocos2dxRenderer). No GL thread
 * renders here; the key goes to the game as a printed line, and isOnResumed follows the activity.
 */
public class Cocos2dxRenderer {
	// Cocos2dxActivity 在 onResume/onPause 里设置；SDKHelper 在别的线程轮询
	static volatile boolean sOnResumed = false;

	public void handleKeyDown(int keyCode) {
		System.out.println("Cocos2dxRenderer.handleKeyDown(" + keyCode + ")");
	}

	public boolean isOnResumed() {
		return sOnResumed;
	}
}
