/*
 * Receives location fixes and pushes them into the owning MoreNearbyActivity. It centres the map
 * on the fix, updates the my-location overlay and refreshes the map. It then shows a progress
 * message and asks the activity's nearby loader for businesses around the fix. It writes the
 * activity's package-visible fields directly, so they must be set up before the first fix arrives.
 */
package com.zx.henanmeishi2014010800014.library.more;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import unnamed.MessageUtils;

/**
 * 地图地理定位的Listener
 * 
 */
class NearbyLocationListener implements BDLocationListener {
	
	final MoreNearbyActivity activity;
	
	NearbyLocationListener(MoreNearbyActivity activity){
		this.activity=activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {

		// GeoPoint takes integer microdegrees, so 34.7466 times 1E6 becomes 34746600, with the
		// cast dropping any fraction.
		int latitude = (int) (location.getLatitude() * 1E6);
		int longitude = (int) (location.getLongitude() * 1E6);

		final GeoPoint point = new GeoPoint(latitude, longitude);
		activity.mapController.animateTo(point);
		activity.locationData.latitude = location.getLatitude();
		activity.locationData.longitude = location.getLongitude();
		activity.myLocationOverlay.setData(activity.locationData);
		activity.mapView.refresh();
		
		MessageUtils.showProgressMessage(activity,
				"获取附近商家……");
		
		// Longitude is passed first and latitude second, each as a decimal string.
		activity.nearbyLoader.load(""
				+ location.getLongitude(), ""+location.getLatitude());
	}

	/**
	 * POI callbacks are ignored.
	 */
	@Override
	public void onReceivePoi(BDLocation poiLocation) {

	}

}
