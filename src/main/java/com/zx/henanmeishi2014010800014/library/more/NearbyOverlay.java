/*
 * Marker overlay for the nearby map that draws its items with the given default marker and keeps a
 * reference to its MoreNearbyActivity.
 */
package com.zx.henanmeishi2014010800014.library.more;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;

/**
 * 定义一个ItemizedOverlay
 * 
 */
class NearbyOverlay extends ItemizedOverlay<OverlayItem> {
	
	final MoreNearbyActivity activity;

	public NearbyOverlay(MoreNearbyActivity activity,Drawable defaultMarker, MapView mapView) {
		super(defaultMarker, mapView);
		
		this.activity=activity;
	}
	
}
