/*
 * The thread that owns the call engine. run creates the engine and then serves requests from its
 * own looper; waitForReady blocks until that has happened. Every engine request (join, leave,
 * video on or off, encryption, preview) made from another thread is posted here and runs in the
 * order it was made; exit ends the looper after the requests already posted.
 */
package io.agora.openvcall.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

import io.agora.openvcall.R;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

public class WorkerThread extends Thread {

    private final Context mContext;
    private final EngineConfig mEngineConfig = new EngineConfig();
    private final MyEngineEventHandler mEngineEventHandler = new MyEngineEventHandler();
    private Handler mWorkerHandler;
    private RtcEngine mRtcEngine;
    private boolean mReady;

    public WorkerThread(Context context) {
        super("WorkerThread");
        this.mContext = context;
    }

    @Override
    public void run() {
        Looper.prepare();
        mWorkerHandler = new Handler(Looper.myLooper());
        ensureRtcEngineReady();
        synchronized (this) {
            mReady = true;
            notifyAll();
        }
        Looper.loop();
    }

    public synchronized void waitForReady() {
        while (!mReady) {
            try {
                wait(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /** True on this worker's own thread, where the request can run at once. */
    private boolean onWorker(Runnable request) {
        if (Thread.currentThread() == this) {
            return true;
        }
        mWorkerHandler.post(request);
        return false;
    }

    public final void joinChannel(final String channel, final int uid) {
        if (!onWorker(() -> joinChannel(channel, uid))) {
            return;
        }
        mEngineConfig.mChannel = channel;
        mEngineConfig.mUid = uid;
        ensureRtcEngineReady().joinChannel(null, channel, "", uid);
    }

    public final void leaveChannel(final String channel) {
        if (!onWorker(() -> leaveChannel(channel))) {
            return;
        }
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
        mEngineConfig.mChannel = null;
    }

    public final void setVideoEnable(final boolean enable) {
        if (!onWorker(() -> setVideoEnable(enable))) {
            return;
        }
        if (enable) {
            ensureRtcEngineReady().enableVideo();
        } else {
            ensureRtcEngineReady().disableVideo();
        }
    }

    /** An empty key leaves the channel unencrypted. */
    public final void configEngine(final String encryptionKey, final String encryptionMode) {
        if (!onWorker(() -> configEngine(encryptionKey, encryptionMode))) {
            return;
        }
        if (!TextUtils.isEmpty(encryptionKey)) {
            ensureRtcEngineReady().setEncryptionSecret(encryptionKey);
            ensureRtcEngineReady().setEncryptionMode(encryptionMode);
        }
    }

    /** Starts showing the camera in view for the local user uid, or stops it (view unused). */
    public final void preview(final boolean start, final SurfaceView view, final int uid) {
        if (!onWorker(() -> preview(start, view, uid))) {
            return;
        }
        if (start) {
            ensureRtcEngineReady().setupLocalVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            mRtcEngine.startPreview();
        } else if (mRtcEngine != null) {
            mRtcEngine.stopPreview();
        }
    }

    private RtcEngine ensureRtcEngineReady() {
        if (mRtcEngine == null) {
            mRtcEngine = RtcEngine.create(mContext, mContext.getString(R.string.agora_app_id), mEngineEventHandler.mRtcEventHandler);
        }
        return mRtcEngine;
    }

    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }

    public EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    public MyEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }

    /** Ends the thread once the requests posted before this call have run. */
    public final void exit() {
        if (Thread.currentThread() != this) {
            mWorkerHandler.post(this::exit);
            return;
        }
        mReady = false;
        Looper.myLooper().quit();
    }
}
