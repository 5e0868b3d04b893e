package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MKMapViewListener): map view events.
 */
public interface MKMapViewListener {
	void onClickMapPoi(MapPoi mapPoiInfo);

	void onGetCurrentMap(Bitmap b);

	void onMapAnimationFinish();

	void onMapMoveFinish();
}
