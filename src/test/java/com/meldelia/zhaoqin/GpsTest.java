/*
 * Shows the map, then twice sets a last-known network location and requests a position, checking
 * the map centre each time. The second round proves that a finished request doesn't block the next
 * one.
 */
package com.meldelia.zhaoqin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.meldelia.zhaoqin.aboluo.MainActivity;
import com.meldelia.zhaoqin.map.ZhaoqinMapView;

/**
 * 定位: 地图显示时游戏请求定位 (消息 25), 定到的位置放上地图; 定位一次后下一次请求还能进行.
 */
@RunWith(RobolectricTestRunner.class)
public class GpsTest {

	private static void fixAt(LocationManager lm, double latitude, double longitude) {
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		// The shadow gives this back as the network provider's last-known location.
		shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
	}

	@org.junit.Test
	public void eachGpsRequestPutsThePlayerAtTheFix() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		ZhaoqinMapView.showView();
		shadowOf(Looper.getMainLooper()).idle();

		fixAt(lm, 22.5, 114.25);
		Test.startDetactGPS();
		shadowOf(Looper.getMainLooper()).idle();
		// Latitude and longitude are joined with an underscore. 22.5 and 114.25 are exact in
		// binary, so a float conversion leaves their text unchanged.
		assertEquals("22.5_114.25", ZhaoqinMapView.getMapCenter());

		fixAt(lm, 31.25, 121.5);
		Test.startDetactGPS();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("31.25_121.5", ZhaoqinMapView.getMapCenter());
	}
}
