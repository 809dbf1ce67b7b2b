/*
 * Builds a map screen in code and adds the own-position overlay, then the merchant overlay. It
 * starts a LocationClient whose listener receives this activity, and NearbyLoader later fills the
 * merchant overlay and refreshes mapView.
 */
package com.zx.henanmeishi2014010800014.library.more;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.zx.henanmeishi2014010800014.R;

/**
 * 附近：定位后在地图上显示附近的商家
 */
public class MoreNearbyActivity extends Activity {

	/**
	 * Package-private so classes in this package can reach them; NearbyLoader reads mapView
	 * directly.
	 */
	MapView mapView;
	MapController mapController;
	LocationData locationData;
	MyLocationOverlay myLocationOverlay;
	NearbyLoader nearbyLoader;

	private LocationClient locationClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapView = new MapView(this);
		setContentView(mapView);
		mapController = mapView.getController();
		locationData = new LocationData();
		myLocationOverlay = new MyLocationOverlay(mapView);
		NearbyOverlay nearbyOverlay = new NearbyOverlay(this, getResources().getDrawable(R.drawable.nearby_marker), mapView);
		// Order matters: the merchant overlay is index 1 of getOverlays, which MoreTest reads.
		mapView.getOverlays().add(myLocationOverlay);
		mapView.getOverlays().add(nearbyOverlay);
		nearbyLoader = new NearbyLoader(this, nearbyOverlay);

		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new NearbyLocationListener(this));
		locationClient.start();
	}

	@Override
	protected void onDestroy() {
		// Stopping before super removes the location listener, so no fix arrives for a destroyed
		// activity.
		locationClient.stop();
		super.onDestroy();
	}

}
