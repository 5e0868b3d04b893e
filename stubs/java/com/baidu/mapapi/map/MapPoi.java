package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapPoi): a clicked map POI. This map has
 * no POIs, so it is never made.
 */
public class MapPoi {
}
