package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.Projection): geo point to view pixel and
 * back.
 */
public interface Projection {
	Point toPixels(GeoPoint geoPoint, Point out);

	GeoPoint fromPixels(int x, int y);
}
