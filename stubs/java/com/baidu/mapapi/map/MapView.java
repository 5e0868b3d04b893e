package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapView). It draws no tiles; it keeps the
 * centre, zoom and overlays, pans on drag, and projects with a Web Mercator world of
 * 256 * 2^zoom pixels whose centre point sits in the middle of the view.
 */
public class MapView extends FrameLayout implements Projection {
	GeoPoint mCenter = new GeoPoint(0, 0);
	float mZoomLevel = 12;
	private final List<Object> mOverlays = new ArrayList<Object>();
	private final MapController mController = new MapController(this);
	private MKMapViewListener mListener = null;
	private float mLastX, mLastY;
	private boolean mMoved = false;

	public MapView(Context context) {
		super(context);
	}

	public void regMapViewListener(BMapManager manager, MKMapViewListener listener) {
		mListener = listener;
	}

	public List<Object> getOverlays() {
		return mOverlays;
	}

	public MapController getController() {
		return mController;
	}

	public Projection getProjection() {
		return this;
	}

	public GeoPoint getMapCenter() {
		return mCenter;
	}

	public float getZoomLevel() {
		return mZoomLevel;
	}

	public void refresh() {
		invalidate();
	}

	// 平移、缩放完成后通知监听者
	void moveFinished() {
		if (mListener != null) {
			mListener.onMapMoveFinish();
		}
	}

	// 拖动平移地图，松手时算一次移动完成
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only a one-finger drag is handled here, and it only pans; the Baidu map also zooms on
		// pinch and double tap, which this stub ignores, so the zoom level changes only through
		// MapController.setZoom or a restored state.
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mMoved = false;
			break;
		case MotionEvent.ACTION_MOVE:
			mCenter = fromWorld(worldX(mCenter) + mLastX - event.getX(), worldY(mCenter) + mLastY - event.getY());
			mMoved = true;
			break;
		case MotionEvent.ACTION_UP:
			if (mMoved) {
				moveFinished();
			}
			break;
		}
		mLastX = event.getX();
		mLastY = event.getY();
		return true;
	}

	// ---- 投影 ----
	private double worldSize() {
		return 256 * Math.pow(2, mZoomLevel);
	}

	private double worldX(GeoPoint p) {
		return (p.getLongitudeE6() / 1E6 + 180) / 360 * worldSize();
	}

	private double worldY(GeoPoint p) {
		double lat = Math.toRadians(p.getLatitudeE6() / 1E6);
		return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * worldSize();
	}

	private GeoPoint fromWorld(double x, double y) {
		double lon = x / worldSize() * 360 - 180;
		double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize()))));
		return new GeoPoint((int) Math.round(lat * 1E6), (int) Math.round(lon * 1E6));
	}

	@Override
	public Point toPixels(GeoPoint geoPoint, Point out) {
		if (out == null) {
			out = new Point();
		}
		out.x = (int) Math.round(worldX(geoPoint) - worldX(mCenter) + getWidth() / 2.0);
		out.y = (int) Math.round(worldY(geoPoint) - worldY(mCenter) + getHeight() / 2.0);
		return out;
	}

	@Override
	public GeoPoint fromPixels(int x, int y) {
		return fromWorld(worldX(mCenter) + x - getWidth() / 2.0, worldY(mCenter) + y - getHeight() / 2.0);
	}

	// ---- 生命周期 ----
	// 没有渲染线程要停或要开
	public void onPause() {
	}

	public void onResume() {
	}

	public void destroy() {
		mOverlays.clear();
		mListener = null;
	}

	public void onSaveInstanceState(Bundle outState) {
		outState.putInt("mapCenterLatE6", mCenter.getLatitudeE6());
		outState.putInt("mapCenterLonE6", mCenter.getLongitudeE6());
		outState.putFloat("mapZoomLevel", mZoomLevel);
	}

	public void onRestoreInstanceState(Bundle savedInstanceState) {
		mCenter = new GeoPoint(savedInstanceState.getInt("mapCenterLatE6", mCenter.getLatitudeE6()),
				savedInstanceState.getInt("mapCenterLonE6", mCenter.getLongitudeE6()));
		mZoomLevel = savedInstanceState.getFloat("mapZoomLevel", mZoomLevel);
	}
}
