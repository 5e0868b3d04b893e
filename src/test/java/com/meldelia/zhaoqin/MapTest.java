/*
 * Drives the map through the static ZhaoqinMapView calls the game makes, then reads both the view
 * tree and the console output. The Printed rule collects println lines, so native callbacks can be
 * found as "native ..." text. Show, hide, locate and the async conversion post their work to the
 * main looper, so each one is followed by idle() before its effect is checked. The conversions are
 * checked against each other: the centre maps to the middle of the view, and geo to pixel and back
 * is a round trip.
 */
package com.meldelia.zhaoqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.MapView;
import com.meldelia.zhaoqin.aboluo.MainActivity;
import com.meldelia.zhaoqin.map.ZhaoqinMapView;

/**
 * 地图: 游戏调用 ZhaoqinMapView.* 把百度地图放到 GL 视图下面, 各个换算彼此一致, 触摸传给地图.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
	@Rule
	public final Printed printed = new Printed();

	/**
	 * Advances the main looper by 100 ms so that work posted by the map calls runs before the next
	 * assertion.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/**
	 * Builds a single-pointer event at (x, 200) with metaState 0. Only x varies, so a DOWN at 100
	 * followed by a MOVE to 200 is a 100-pixel drag to the right.
	 */
	private static void touch(View view, int action, float x) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 200, 0));
	}

	@org.junit.Test
	public void mapShowsUnderTheGameAndItsCallsAgree() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		FrameLayout content = activity.getContentViewFrameLayout();
		ZhaoqinMapView.showView();
		idle();
		MapView map = ZhaoqinMapView.getMapView();
		// Index 0 for the map and index 1 for the GL view means the map was inserted beneath the
		// game surface.
		assertSame(map, content.getChildAt(0));
		assertSame(activity.getCocos2dxGLSurfaceView(), content.getChildAt(1));
		assertTrue(printed.toString().contains("native ZhaoqinMapView.statusNotify(3)"));

		ZhaoqinMapView.setPlayerLocation(23.125f, 113.25f, true);
		idle();
		// After this call the player location is the map centre, read back as latitude and
		// longitude joined by an underscore.
		assertEquals("23.125_113.25", ZhaoqinMapView.getMapCenter());
		ZhaoqinMapView.setMapCenter(22.5f, 114.0f);
		assertEquals("22.5_114.0", ZhaoqinMapView.getMapCenter());
		// The current centre must land in the middle of the view, using integer halves of the
		// width and height.
		assertEquals(map.getWidth() / 2 + "_" + map.getHeight() / 2, ZhaoqinMapView.geoToPixel(22.5f, 114.0f));
		String[] xy = ZhaoqinMapView.geoToPixel(22.51f, 114.01f).split("_");
		// Geo to pixel and then pixel to geo must come back within 1e-4 degrees, so both
		// directions use one projection.
		String[] geo = ZhaoqinMapView.pixelToGeo(Float.parseFloat(xy[0]), Float.parseFloat(xy[1])).split("_");
		assertEquals(22.51, Double.parseDouble(geo[0]), 1e-4);
		assertEquals(114.01, Double.parseDouble(geo[1]), 1e-4);
		ZhaoqinMapView.geoToPixelAsyn(22.51f, 114.01f, 5, 6);
		idle();
		// The async form prints the same pixel pair as the sync call, and passes the extra ints 5
		// and 6 through unchanged.
		assertTrue(printed.toString().contains("native ZhaoqinMapView.geoToPixelCallback(" + xy[0] + ", " + xy[1] + ", 5, 6)"));

		// 游戏不吞触摸 (替身的 getMapTouchSwallow 为 false): 在 GL 视图上向右拖, 地图中心西移
		View gl = activity.getCocos2dxGLSurfaceView();
		touch(gl, MotionEvent.ACTION_DOWN, 100);
		touch(gl, MotionEvent.ACTION_MOVE, 200);
		touch(gl, MotionEvent.ACTION_UP, 200);
		assertTrue(printed.toString().contains("native ZhaoqinMapView.getMapTouchSwallow()"));
		// A 100-pixel drag to the right must move the centre longitude below 114.0, so the map
		// pans west.
		assertTrue(Double.parseDouble(ZhaoqinMapView.getMapCenter().split("_")[1]) < 114.0);

		ZhaoqinMapView.hideView();
		idle();
		assertNull(ZhaoqinMapView.getMapView());
		assertEquals(1, content.getChildCount());
		// statusNotify(4) must be the last line printed, so nothing is reported after the hide.
		assertTrue(printed.toString().endsWith("native ZhaoqinMapView.statusNotify(4)\n"));
	}

	/** 地图没显示时的定位, 连着两次隐藏, 以及游戏重开后的显示 */
	@org.junit.Test
	public void hiddenMapCallsAndARecreatedGameWork() {
		// The controller is kept so this activity can be destroyed before a second one is built.
		ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
		FrameLayout content = game.get().getContentViewFrameLayout();
		ZhaoqinMapView.setPlayerLocation(23.125f, 113.25f, true);
		ZhaoqinMapView.showView();
		idle();
		ZhaoqinMapView.hideView();
		// A second hide on a map that is already hidden must still leave only the GL view in the
		// frame.
		ZhaoqinMapView.hideView();
		idle();
		assertEquals(1, content.getChildCount());

		ZhaoqinMapView.showView();
		idle();
		game.destroy();
		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Destroying the first activity clears the map reference, and a later show puts the map
		// into the new activity's frame.
		assertNull(ZhaoqinMapView.getMapView());
		ZhaoqinMapView.showView();
		idle();
		assertSame(ZhaoqinMapView.getMapView(), again.getContentViewFrameLayout().getChildAt(0));
		ZhaoqinMapView.hideView();
		idle();
	}
}
