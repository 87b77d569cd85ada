/*
 * The device's current upload and download speed in kbps, from the traffic counters of the whole
 * device: each call answers the average since the previous call of the same kind (0 on the first
 * call, or when the counters are not available).
 */
package com.ds.trtc.util;

import android.net.TrafficStats;
import android.os.SystemClock;

public class GetUpAndDownloadSpeed {

    private long lastTxBytes = -1;
    private long lastTxTime;
    private long lastRxBytes = -1;
    private long lastRxTime;

    public float getTotalUpSpeed() {
        long bytes = TrafficStats.getTotalTxBytes();
        long now = SystemClock.elapsedRealtime();
        float speed = speed(lastTxBytes, lastTxTime, bytes, now);
        lastTxBytes = bytes;
        lastTxTime = now;
        return speed;
    }

    public float getTotalDownloadSpeed() {
        long bytes = TrafficStats.getTotalRxBytes();
        long now = SystemClock.elapsedRealtime();
        float speed = speed(lastRxBytes, lastRxTime, bytes, now);
        lastRxBytes = bytes;
        lastRxTime = now;
        return speed;
    }

    /**
     * Kilobits per second between two readings, rounded to one decimal.
     */
    private static float speed(long lastBytes, long lastTime, long bytes, long now) {
        if (lastBytes < 0 || bytes == TrafficStats.UNSUPPORTED || bytes < lastBytes || now <= lastTime) {
            return 0f;
        }
        float kbps = (bytes - lastBytes) * 8f / (now - lastTime);
        return Math.round(kbps * 10) / 10f;
    }
}
