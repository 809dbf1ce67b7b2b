package com.baidu.mapapi.map;

/**
 * 百度地图SDK的替身：我的位置图层，地图不绘制，不必保存位置
 */
public class MyLocationOverlay {

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
	}

}
