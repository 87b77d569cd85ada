/*
 * Stand-in for librestreaming (me.lake.librestreaming, an RTMP push library not served by any
 * registry): sends the collected FLV tags of a screen push to an RTMP server, on the thread that
 * runs it. The stand-in speaks no RTMP: after sendStart it opens a TCP connection to the address's
 * host and port (1935 when none is given), the first step of any RTMP push, and then takes the tags
 * it is fed and drops them, counting their bytes. sendStop closes the connection, quit ends run.
 */
package me.lake.librestreaming.screenrecorder;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import me.lake.librestreaming.rtmp.RESFlvData;

public class RtmpStreamingSender implements Runnable {

    private static final String TAG = "RtmpStreamingSender";
    private static final int DEFAULT_PORT = 1935;
    private static final int CONNECT_TIMEOUT_MS = 3000;

    private final int videoBitrate;
    private final int audioSampleRate;
    private final int frameRate;
    private final int width;
    private final int height;
    private final LinkedBlockingQueue<RESFlvData> queue = new LinkedBlockingQueue<>();

    private volatile String rtmpUrl;
    private volatile boolean startRequested;
    private volatile boolean stopRequested;
    private volatile boolean quit;
    private Socket socket;
    private long sentBytes;

    public RtmpStreamingSender(int videoBitrate, int audioSampleRate, int frameRate, int width, int height) {
        this.videoBitrate = videoBitrate;
        this.audioSampleRate = audioSampleRate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
    }

    public void sendStart(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
        startRequested = true;
        stopRequested = false;
    }

    public void sendFood(RESFlvData flvData, int type) {
        if (flvData != null) {
            queue.offer(flvData);
        }
    }

    public void sendStop() {
        stopRequested = true;
    }

    public void quit() {
        quit = true;
    }

    @Override
    public void run() {
        try {
            while (!quit) {
                if (startRequested) {
                    startRequested = false;
                    connect();
                }
                if (stopRequested) {
                    stopRequested = false;
                    close();
                }
                RESFlvData data = queue.poll(100, TimeUnit.MILLISECONDS);
                if (data != null && socket != null) {
                    sentBytes += data.size;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            close();
        }
    }

    private void connect() {
        close();
        Uri uri = Uri.parse(rtmpUrl);
        String host = uri.getHost();
        if (!"rtmp".equalsIgnoreCase(uri.getScheme()) || host == null) {
            Log.e(TAG, "not an rtmp address: " + rtmpUrl);
            return;
        }
        int port = uri.getPort() > 0 ? uri.getPort() : DEFAULT_PORT;
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            socket = s;
            Log.d(TAG, "connected to " + host + ":" + port + " for " + width + "x" + height + " @" + frameRate
                    + "fps " + videoBitrate + "bps, audio " + audioSampleRate + "Hz");
        } catch (IOException e) {
            Log.e(TAG, "cannot connect to " + rtmpUrl, e);
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
            Log.d(TAG, "closed after " + sentBytes + " bytes");
        }
    }
}
