/*
 * Keeps only the title; point and snippet are dropped.
 */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * 百度地图SDK的替身：只保存标题
 */
public class OverlayItem {

	private final String title;

	public OverlayItem(GeoPoint point, String title, String snippet) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

}
