/*
 * Stand-in for the Baidu map SDK (a map service that is not rebuilt here): a marker icon. The
 * stand-in draws no markers, so it holds nothing.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
