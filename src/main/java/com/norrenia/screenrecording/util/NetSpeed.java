/*
 * Measures the receive speed of one app (by uid) from TrafficStats: each call gives the speed since
 * the previous call as text, e.g. "12 kb/s".
 */
package com.norrenia.screenrecording.util;

import android.net.TrafficStats;

public class NetSpeed {

    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;

    public String getNetSpeed(int uid) {
        long nowTotalRxBytes = getTotalRxBytes(uid);
        long nowTimeStamp = System.currentTimeMillis();
        long elapsed = nowTimeStamp - lastTimeStamp;
        long speed = lastTimeStamp == 0 || elapsed <= 0 ? 0
                : (nowTotalRxBytes - lastTotalRxBytes) * 1000 / elapsed / 1024;
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        return speed + " kb/s";
    }

    private long getTotalRxBytes(int uid) {
        long bytes = TrafficStats.getUidRxBytes(uid);
        return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes;
    }
}
