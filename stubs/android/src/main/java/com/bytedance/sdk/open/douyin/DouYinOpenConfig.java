/*
 * Stand-in for the Douyin (ByteDance) open SDK (a share service and app that are not rebuilt
 * here): the client key given to the factory.
 */
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {
    public final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
