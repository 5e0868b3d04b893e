package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapController): moves the map of its
 * MapView. Moves are immediate, so each one is finished when the call returns.
 */
public class MapController {
	private final MapView mMapView;

	MapController(MapView mapView) {
		mMapView = mapView;
	}

	// 这个地图没有旋转和俯视手势，开关无事可做
	public void setRotationGesturesEnabled(boolean enabled) {
	}

	public void setOverlookingGesturesEnabled(boolean enabled) {
	}

	public void setZoom(float zoomLevel) {
		mMapView.mZoomLevel = zoomLevel;
		mMapView.moveFinished();
	}

	public void setCenter(GeoPoint center) {
		mMapView.mCenter = center;
		mMapView.moveFinished();
	}
}
