package com.baidu.location;

/**
 * Stand-in for the Baidu Location SDK (com.baidu.location.BDLocation): one fix, in degrees.
 */
public class BDLocation {
	private final double mLatitude;
	private final double mLongitude;

	public BDLocation(double latitude, double longitude) {
		mLatitude = latitude;
		mLongitude = longitude;
	}

	public double getLatitude() {
		return mLatitude;
	}

	public double getLongitude() {
		return mLongitude;
	}
}
