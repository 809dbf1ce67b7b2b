/*
 * Draws nothing, and setData ignores its data.
 */
package com.baidu.mapapi.map;

/**
 * 百度地图SDK的替身：不绘制地图
 */
public class MyLocationOverlay {

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
	}

}
