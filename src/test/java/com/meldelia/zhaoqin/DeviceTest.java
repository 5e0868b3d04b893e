/*
 * Checks that phone call states reach the game as changePhoneStat calls, and that DevicesUtils
 * reads its values from the shadowed telephony, connectivity, storage and location services.
 * Robolectric doesn't start services on its own. So the test drains started-service intents and
 * runs each PhoneStatService by hand. The assertions then search printed.toString() for the game
 * calls.
 */
package com.meldelia.zhaoqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.meldelia.zhaoqin.BroadcastReceiver.PhoneStatService;
import com.meldelia.zhaoqin.aboluo.MainActivity;
import com.meldelia.zhaoqin.devices.DevicesUtils;

/**
 * 设备: 来电时游戏收到 changePhoneStat, DevicesUtils 的取值来自设备.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
	@Rule
	public final Printed printed = new Printed();

	// 系统收到的 startService 由这里交给服务, 像系统那样
	private static void runStartedServices(MainActivity activity) {
		Intent intent;
		// Loops until the queue is empty, so each queued intent gets its own service run.
		while ((intent = shadowOf(activity.getApplication()).getNextStartedService()) != null) {
			// Any other started service fails here instead of being run.
			assertEquals(PhoneStatService.class.getName(), intent.getComponent().getClassName());
			// Flags 0 and start id 1 are enough to run onStartCommand once.
			Robolectric.buildService(PhoneStatService.class, intent).create().startCommand(0, 1);
		}
	}

	@org.junit.Test
	public void phoneRingingAndIdleReachTheGame() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
		// The call state is set on the shadow before the broadcast, so code that asks
		// TelephonyManager directly also sees ringing.
		activity.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
		shadowOf(Looper.getMainLooper()).idle();
		runStartedServices(activity);
		assertTrue(printed.toString().contains("Cocos2dxGLSurfaceView.changePhoneStat(false)"));

		// No broadcast follows for idle; the change must reach the game through the shadow's call
		// state alone.
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
		shadowOf(Looper.getMainLooper()).idle();
		runStartedServices(activity);
		// endsWith proves true was the last call, coming after the ringing false.
		assertTrue(printed.toString().endsWith("Cocos2dxGLSurfaceView.changePhoneStat(true)\n"));
	}

	@org.junit.Test
	public void deviceInfoComesFromTheDevice() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Granted so the device id and line number can be read below.
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setDeviceId("860000000000001");
		shadowOf(tm).setLine1Number("13800000000");
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected UMTS mobile network, which checkNet reports by its constant's name.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS, true, NetworkInfo.State.CONNECTED));

		assertEquals(Build.VERSION.RELEASE, DevicesUtils.getSystemVersion());
		assertEquals(Build.MODEL, DevicesUtils.getDeviceModel());
		assertTrue(DevicesUtils.getNetWorkState());
		assertEquals("NETWORK_TYPE_UMTS", DevicesUtils.checkNet());
		assertEquals("13800000000", DevicesUtils.getMobileNumber());
		assertEquals("860000000000001", DevicesUtils.getDeviceImei());
		// A delta of 0 makes the double comparison exact: the value must equal the platform's free
		// space.
		assertEquals(Environment.getExternalStorageDirectory().getFreeSpace(), DevicesUtils.getExternalFreeSpace(), 0);
		assertTrue(DevicesUtils.getExternalFreeSpace() > 0);
		LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		assertTrue(DevicesUtils.isGpsEnable());
	}
}
