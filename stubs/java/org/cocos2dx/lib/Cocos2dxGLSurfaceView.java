package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the cocos2d-x engine's Java layer (org.cocos2dx.lib.Cocos2dxGLSurfaceView). No
 * renderer is set, so no GL thread runs: queueEvent posts the Runnable to the main looper. The
 * game callbacks print what they got, and the values the game would report (reminder times,
 * version code, notify URL) are read from engineValues, keyed by the getter's name.
 */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	// 一次运行给"游戏"设的值，例如 engineValues.put("getTowerOpenTime", 600)；没有时为 0 或 ""
	public static final Map<String, Object> engineValues = new HashMap<String, Object>();

	private static Cocos2dxGLSurfaceView mCocos2dxGLSurfaceView = null;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Cocos2dxRenderer mCocos2dxRenderer = null;
	private Cocos2dxGLSurfaceViewListener mListener = null;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		mCocos2dxGLSurfaceView = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return mCocos2dxGLSurfaceView;
	}

	public static Cocos2dxGLSurfaceView getCocos2dxGLSurfaceView() {
		return mCocos2dxGLSurfaceView;
	}

	// 没有 GL 线程，事件在主线程上执行
	@Override
	public void queueEvent(Runnable r) {
		// Android's GLSurfaceView.queueEvent runs the Runnable on the view's GL render thread.
		// Here it runs later, on the main thread.
		mHandler.post(r);
	}

	public void setCocos2dxRenderer(Cocos2dxRenderer renderer) {
		mCocos2dxRenderer = renderer;
	}

	public Cocos2dxRenderer getCocos2dxRenderer() {
		return mCocos2dxRenderer;
	}

	public void setCocos2dxGLSurfaceViewListener(Cocos2dxGLSurfaceViewListener listener) {
		mListener = listener;
	}

	// 触摸先交给监听者（地图），游戏自己的触摸处理不在这里，GL 视图总是接下触摸
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mListener != null) {
			mListener.onTouchEvent(event);
		}
		return true;
	}

	// ---- 游戏回调 ----
	public static void setAppName(String name) {
		System.out.println("Cocos2dxGLSurfaceView.setAppName(" + name + ")");
	}

	public void updateHead(String path) {
		System.out.println("Cocos2dxGLSurfaceView.updateHead(" + path + ")");
	}

	public void returnPlayVideoEnd() {
		System.out.println("Cocos2dxGLSurfaceView.returnPlayVideoEnd()");
	}

	public void cantSendMessageInfo() {
		System.out.println("Cocos2dxGLSurfaceView.cantSendMessageInfo()");
	}

	public void notifyYuyinPlayEnd() {
		System.out.println("Cocos2dxGLSurfaceView.notifyYuyinPlayEnd()");
	}

	public void changePhoneStat(boolean idle) {
		System.out.println("Cocos2dxGLSurfaceView.changePhoneStat(" + idle + ")");
	}

	public void updatePayResult(boolean ok, String msg) {
		System.out.println("Cocos2dxGLSurfaceView.updatePayResult(" + ok + ", " + msg + ")");
	}

	// ---- 游戏给出的值（秒数等），取自 engineValues ----
	private static int intValue(String key) {
		Object value = engineValues.get(key);
		return value == null ? 0 : ((Number) value).intValue();
	}

	public static int getUpdatePushTime() { return intValue("getUpdatePushTime"); }
	public static int getPlayerLeftTiliTime() { return intValue("getPlayerLeftTiliTime"); }
	public static int getPlayerLeftNeiLiTime() { return intValue("getPlayerLeftNeiLiTime"); }
	public static int getFirstFreeCardTime() { return intValue("getFirstFreeCardTime"); }
	public static int getFastestCombineMijiTime() { return intValue("getFastestCombineMijiTime"); }
	public static int getDigCornerSuccTime() { return intValue("getDigCornerSuccTime"); }
	public static int getFoodAfternoonTime() { return intValue("getFoodAfternoonTime"); }
	public static int getFoodAndEscortTime() { return intValue("getFoodAndEscortTime"); }
	public static int getSociatyBattleApplyTime() { return intValue("getSociatyBattleApplyTime"); }
	public static int getSociatyBattleOpenTime() { return intValue("getSociatyBattleOpenTime"); }
	public static int getRapineReciveTime() { return intValue("getRapineReciveTime"); }
	public static int getTowerOpenTime() { return intValue("getTowerOpenTime"); }
	public static int getSociatyBossOpenTime() { return intValue("getSociatyBossOpenTime"); }
	public static int getWorldBossOpenTime() { return intValue("getWorldBossOpenTime"); }
	public static int getGardenHarvestTime() { return intValue("getGardenHarvestTime"); }
	public static int getEscortArrivalTime() { return intValue("getEscortArrivalTime"); }
	public static int getVersionCode() { return intValue("getVersionCode"); }

	public static String getPostNotifyUrl() {
		Object value = engineValues.get("getPostNotifyUrl");
		return value == null ? "" : value.toString();
	}
}
