package com.baidu.platform.comapi.basestruct;

/**
 * 百度地图SDK的替身：以微度表示的地理坐标
 */
public class GeoPoint {

	final int latitudeE6;
	final int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}

}
