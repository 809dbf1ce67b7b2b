/*
 * Draws no map, unlike Baidu's MapView; refresh only invalidates this view.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;

/**
 * 百度地图SDK的替身：不绘制地图
 */
public class MapView extends View {

	private final MapController controller = new MapController();
	private final List<Object> overlays = new ArrayList<Object>();

	public MapView(Context context) {
		super(context);
	}

	public MapController getController() {
		return controller;
	}

	public List<Object> getOverlays() {
		return overlays;
	}

	public void refresh() {
		invalidate();
	}

}
