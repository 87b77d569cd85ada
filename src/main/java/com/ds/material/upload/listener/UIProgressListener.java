/*
 * Moves progress reports from any thread onto the main thread. onProgress wraps the value in a
 * message, and the static handler bound to the main looper unwraps it and calls the subclass's
 * onUIProgress. The handler keeps only a weak reference to the listener, so an update that arrives
 * after the listener is collected is dropped.
 */
package com.ds.material.upload.listener;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 处理ui的progress
 */
public abstract class UIProgressListener implements ProgressListener {

    private final Handler mHandler;

    private static final int REQUEST_UPDATE = 0x1;

    /**
     * Uses getMainLooper, so a listener can be constructed from any thread.
     */
    public UIProgressListener() {
        //绑定UI线程到handler
        mHandler = new UIHandler(Looper.getMainLooper(), this);
    }


    @Override
    public void onProgress(int progress) {
        Message message = new Message();
        message.what = REQUEST_UPDATE;
        // The int is boxed to an Integer here and unboxed by the (int) cast in handleMessage.
        message.obj = progress;
        mHandler.sendMessage(message);
    }

    /**
     * 进度
     *
     * @param percent 百分比
     */
    public abstract void onUIProgress(int percent);

    private static class UIHandler extends Handler {
        private final WeakReference<UIProgressListener> mUIProgressRequestListenerWeakReference;

        public UIHandler(Looper looper, UIProgressListener requestListener) {
            super(looper);
            mUIProgressRequestListenerWeakReference = new WeakReference<>(requestListener);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_UPDATE:
                    UIProgressListener requestListener
                            = mUIProgressRequestListenerWeakReference.get();
                    if (requestListener != null) {
                        requestListener.onUIProgress((int) msg.obj);
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }
}
