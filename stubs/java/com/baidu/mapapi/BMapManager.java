package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.BMapManager). There is no key server and no
 * map engine to start: init and start always succeed and report nothing to the listener.
 */
public class BMapManager {
	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		return true;
	}

	public boolean start() {
		return true;
	}
}
