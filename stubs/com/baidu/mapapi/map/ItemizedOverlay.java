/*
 * The constructor ignores the marker and map, and nothing is drawn; items are only stored.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

import android.graphics.drawable.Drawable;

/**
 * 百度地图SDK的替身：只保存各项
 */
public class ItemizedOverlay<Item extends OverlayItem> {

	private final List<Item> items = new ArrayList<Item>();

	public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
	}

	public void addItem(Item item) {
		items.add(item);
	}

	public List<Item> getAllItem() {
		return items;
	}

}
