package com.baidu.location;

/**
 * Stand-in for the Baidu Location SDK (com.baidu.location.BDLocationListener): receives fixes.
 */
public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}
