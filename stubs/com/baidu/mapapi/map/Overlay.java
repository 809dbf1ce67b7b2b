package com.baidu.mapapi.map;

/**
 * 百度地图SDK的替身：地图图层
 */
public class Overlay {
}
