/*
 * Defines int codes for cache kinds: 1 short, 2 mid, 3 long, 0 uncontrolled and -1 not set.
 */
package com.ds.material.download.cache;

public class EasyCacheType
{
    /**
     * 短期
     */
    public static final int CACHE_TYPE_SHORT = 1;
    /**
     * 中期
     */
    public static final int CACHE_TYPE_MID = 2;
    /**
     * 长期
     */
    public static final int CACHE_TYPE_LONG = 3;
    /**
     * 不控制
     */
    public static final int CACHE_TYPE_DEFAULT = 0;
    /**
     * 没有设置
     */
    public static final int CACHE_TYPE_NO_SETTING = -1;

}
