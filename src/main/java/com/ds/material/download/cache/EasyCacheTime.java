/*
 * Gives cache lifetimes as plain ints: short 30, mid 3600, long 21600 (24 × 3600 / 4).
 */
package com.ds.material.download.cache;

public class EasyCacheTime
{
    /**
     * 短
     */
    public static final int CACHE_TIME_SHORT = 3 * 10;

    /**
     * 中
     */
    public static final int CACHE_TIME_MID = 3600;

    /**
     * 长
     */
    public static final int CACHE_TIME_LONG = 24 * 3600 / 4;

}
