package com.meldelia.zhaoqin.gps;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.map.ZhaoqinMapView;

/**
 * One-shot fix: puts the player on the map, stops the client and lets MyHandler start the next
 * request.
 */
public class MyLocationListener implements BDLocationListener {
	private LocationClient client;

	public MyLocationListener(LocationClient client) {
		this.client = client;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// The double coordinates are cast to float before they reach the map.
		ZhaoqinMapView.setPlayerLocation((float) location.getLatitude(),
				(float) location.getLongitude(), true);
		client.stop();
		// The flag is cleared last, after the client has stopped.
		GameActivity.getGameActivity().getHandler().setGettingGPSInfo(false);
	}
}
