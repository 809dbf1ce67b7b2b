package com.baidu.location;

/**
 * 百度定位SDK的替身
 */
public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation poiLocation);

}
