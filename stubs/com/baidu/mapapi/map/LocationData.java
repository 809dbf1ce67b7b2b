package com.baidu.mapapi.map;

/**
 * 百度地图SDK的替身
 */
public class LocationData {

	public double latitude;
	public double longitude;

}
