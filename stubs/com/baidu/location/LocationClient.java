/*
 * Takes one GPS fix from Android's LocationManager instead of Baidu's own location service;
 * onReceivePoi is never called here.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * 百度定位SDK的替身：由LocationManager定位一次
 */
public class LocationClient implements LocationListener {

	private final LocationManager locationManager;
	private BDLocationListener listener;

	public LocationClient(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void registerLocationListener(BDLocationListener listener) {
		this.listener = listener;
	}

	public void start() {
		locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, null);
	}

	public void stop() {
		locationManager.removeUpdates(this);
	}

	@Override
	public void onLocationChanged(Location location) {
		listener.onReceiveLocation(new BDLocation(location.getLatitude(), location.getLongitude()));
	}

}
