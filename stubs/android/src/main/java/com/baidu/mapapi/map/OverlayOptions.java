/*
 * Stand-in for the Baidu map SDK (a map service that is not rebuilt here): the description of
 * something to put on the map.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
