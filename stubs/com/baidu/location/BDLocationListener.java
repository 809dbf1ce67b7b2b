package com.baidu.location;

/**
 * 百度定位SDK的替身：定位结果的监听器
 */
public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation poiLocation);

}
