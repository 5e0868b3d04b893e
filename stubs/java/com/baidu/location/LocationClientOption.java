package com.baidu.location;

/**
 * Stand-in for the Baidu Location SDK (com.baidu.location.LocationClientOption). Only the GPS
 * switch matters to the stand-in LocationClient, which reads Android's last known location.
 */
public class LocationClientOption {
	boolean mOpenGps = false;

	public void setOpenGps(boolean openGps) {
		mOpenGps = openGps;
	}

	// 以下只关系百度定位服务本身（产品名、服务名、定时、坐标系、缓存），这里不用
	public void setProdName(String prodName) {
	}

	public void setServiceName(String serviceName) {
	}

	public void setScanSpan(int scanSpan) {
	}

	public void setCoorType(String coorType) {
	}

	public void disableCache(boolean disable) {
	}
}
