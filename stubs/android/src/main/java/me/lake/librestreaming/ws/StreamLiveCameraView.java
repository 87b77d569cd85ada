/*
 * Stand-in for librestreaming's wrapper (me.lake.librestreaming.ws; the app keeps its own
 * StreamAVOption): the camera preview of a camera push, which pushes the camera and microphone to
 * an RTMP address. The stand-in opens no camera (the preview stays a dark area) and speaks no
 * RTMP. startStreaming opens a TCP connection to the address's host and port (1935 when none is
 * given), the first step of any RTMP push, and tells the listeners on the main thread: 0 when it
 * is open, -1 when the address is no rtmp:// address or the server cannot be reached. A server
 * that closes the connection while pushing is reported as a write error; stopStreaming closes it
 * and reports 0. Camera side, flash, filter and audio are kept as state. getAVSpeed is the bytes
 * per second sent, always 0 as nothing is sent.
 */
package me.lake.librestreaming.ws;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import me.lake.librestreaming.core.listener.RESConnectionListener;
import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;

public class StreamLiveCameraView extends FrameLayout {

    private static final String TAG = "StreamLiveCameraView";
    private static final int DEFAULT_PORT = 1935;
    private static final int CONNECT_TIMEOUT_MS = 3000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<RESConnectionListener> listeners = new ArrayList<>();
    private StreamAVOption avOption;
    private BaseHardVideoFilter hardVideoFilter;
    private int cameraIndex;
    private boolean flashOn;
    private boolean audioOn;
    private volatile boolean streaming;
    private volatile Socket socket;

    public StreamLiveCameraView(Context context) {
        this(context, null);
    }

    public StreamLiveCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void init(Context context, StreamAVOption avOption) {
        this.avOption = avOption;
        this.cameraIndex = avOption.cameraIndex;
        this.audioOn = StreamAVOption.needVoice;
    }

    public void addStreamStateListener(RESConnectionListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void startStreaming(final String rtmpUrl) {
        if (streaming) {
            return;
        }
        streaming = true;
        new Thread(() -> connect(rtmpUrl), TAG).start();
    }

    private void connect(String rtmpUrl) {
        Uri uri = rtmpUrl == null ? Uri.EMPTY : Uri.parse(rtmpUrl);
        String host = uri.getHost();
        if (!"rtmp".equalsIgnoreCase(uri.getScheme()) || host == null) {
            Log.e(TAG, "not an rtmp address: " + rtmpUrl);
            streaming = false;
            notifyListeners(l -> l.onOpenConnectionResult(-1));
            return;
        }
        int port = uri.getPort() > 0 ? uri.getPort() : DEFAULT_PORT;
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
        } catch (IOException e) {
            Log.e(TAG, "cannot connect to " + rtmpUrl, e);
            closeQuietly(s);
            streaming = false;
            notifyListeners(l -> l.onOpenConnectionResult(-1));
            return;
        }
        if (!streaming) {
            // stopped while connecting
            closeQuietly(s);
            return;
        }
        socket = s;
        notifyListeners(l -> l.onOpenConnectionResult(0));
        // Waits for the server to close the connection; a close while pushing is a write error.
        try {
            InputStream in = s.getInputStream();
            byte[] buffer = new byte[1024];
            while (in.read(buffer) >= 0) {
                // the stand-in reads and ignores what the server sends
            }
        } catch (IOException ignored) {
        }
        if (socket == s) {
            socket = null;
            closeQuietly(s);
            Log.e(TAG, "the server closed the connection");
            notifyListeners(l -> l.onWriteError(-1));
        }
    }

    public void stopStreaming() {
        streaming = false;
        Socket s = socket;
        socket = null;
        if (s != null) {
            closeQuietly(s);
        }
        notifyListeners(l -> l.onCloseConnectionResult(0));
    }

    public boolean isStreaming() {
        return streaming;
    }

    /**
     * Switches between the front (1) and the back (0) camera; the flash goes off.
     */
    public boolean swapCamera() {
        cameraIndex = cameraIndex == 1 ? 0 : 1;
        flashOn = false;
        return true;
    }

    public boolean toggleFlashLight() {
        flashOn = !flashOn;
        return true;
    }

    public void setHardVideoFilter(BaseHardVideoFilter filter) {
        this.hardVideoFilter = filter;
    }

    public void startAudio() {
        audioOn = true;
    }

    public void stopAudio() {
        audioOn = false;
    }

    public int getAVSpeed() {
        return 0;
    }

    public void destroy() {
        listeners.clear();
        streaming = false;
        Socket s = socket;
        socket = null;
        if (s != null) {
            closeQuietly(s);
        }
    }

    private interface Event {
        void send(RESConnectionListener listener);
    }

    private void notifyListeners(final Event event) {
        mainHandler.post(() -> {
            for (RESConnectionListener listener : new ArrayList<>(listeners)) {
                event.send(listener);
            }
        });
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
