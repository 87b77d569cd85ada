package com.ds.material.download.utils;

/**
 * 下载常量
 */
public class EasyConstants {
    /**
     * 线程池最大并发数
     */
    public static final int MAX_THREAD_COUNT = 16;

}
