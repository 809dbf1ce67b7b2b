package com.baidu.platform.comapi.basestruct;

/**
 * 百度地图SDK的替身：以微度表示的坐标，地图不绘制，不必保存
 */
public class GeoPoint {

	public GeoPoint(int latitudeE6, int longitudeE6) {
	}

}
