package com.ds.xedit.entity;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The engine thread: tasks run one after another on a HandlerThread, and each result is handed to
 * its callback on the main looper. A null callback drops the result.
 */
public class XEditBaseThread {

    public interface IEngineTask<D> {
        D run();
    }

    public interface IEngineMainCallback<T> {
        void onCallBack(T result);
    }

    private final HandlerThread thread;
    private final Handler engineHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public XEditBaseThread() {
        thread = new HandlerThread("xeditEngine");
        thread.start();
        engineHandler = new Handler(thread.getLooper());
    }

    public <E> void excuteTask(final IEngineTask<E> task, final IEngineMainCallback<E> back) {
        engineHandler.post(new Runnable() {
            @Override
            public void run() {
                final E result = task.run();
                if (back != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            back.onCallBack(result);
                        }
                    });
                }
            }
        });
    }

    public Looper getEngineThreadLooper() {
        return thread.getLooper();
    }

    /**
     * Lets the tasks already queued finish, then ends the thread.
     */
    public void stop() {
        thread.quitSafely();
    }
}
