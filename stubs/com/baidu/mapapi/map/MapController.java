/*
 * animateTo does nothing here, unlike Baidu's controller, which moves the map.
 */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * 百度地图SDK的替身：不绘制地图
 */
public class MapController {

	public void animateTo(GeoPoint point) {
	}

}
