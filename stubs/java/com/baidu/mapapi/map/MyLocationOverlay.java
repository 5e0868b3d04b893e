package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MyLocationOverlay): keeps the "my
 * location" data the map shows.
 */
public class MyLocationOverlay {
	LocationData mData = null;

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
		mData = data;
	}

	// 没有罗盘传感器，方向只取 LocationData.direction
	public void enableCompass() {
	}
}
