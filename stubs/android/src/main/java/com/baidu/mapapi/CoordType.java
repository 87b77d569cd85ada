/*
 * Stand-in for the Baidu map SDK (a map service that is not rebuilt here): the coordinate systems.
 */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
