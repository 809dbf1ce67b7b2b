package com.baidu.platform.comapi.basestruct;

/**
 * 百度地图SDK的替身：不绘制地图
 */
public class GeoPoint {

	/**
	 * Both coordinates are ignored, unlike Baidu's GeoPoint, which stores them.
	 */
	public GeoPoint(int latitudeE6, int longitudeE6) {
	}

}
