package com.baidu.mapapi;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.MKGeneralListener): network and key errors.
 */
public interface MKGeneralListener {
	void onGetNetworkState(int iError);

	void onGetPermissionState(int iError);
}
