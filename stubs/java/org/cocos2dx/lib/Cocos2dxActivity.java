package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for the cocos2d-x engine's Java layer (org.cocos2dx.lib.Cocos2dxActivity). It does not
 * build the GL view itself: GameActivity calls onCreateView() and Cocos2dxHelper.init on its own.
 */
public class Cocos2dxActivity extends Activity implements Cocos2dxHelper.Cocos2dxHelperListener {
	private static Context sContext = null;
	protected FrameLayout mFrameLayout = null;
	protected Cocos2dxGLSurfaceView mGLSurfaceView = null;

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
	}

	// 渲染器的 isOnResumed 跟随 Activity 的 resume/pause
	@Override
	protected void onResume() {
		super.onResume();
		Cocos2dxRenderer.sOnResumed = true;
	}

	@Override
	protected void onPause() {
		Cocos2dxRenderer.sOnResumed = false;
		super.onPause();
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		// Returns null, unlike cocos2d-x, which builds a Cocos2dxGLSurfaceView.
		return null;
	}
}
