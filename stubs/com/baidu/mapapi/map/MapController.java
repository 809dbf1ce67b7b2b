package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * 百度地图SDK的替身：地图不绘制，移动中心无事可做
 */
public class MapController {

	public void animateTo(GeoPoint point) {
	}

}
