/*
 * A small Java crash catcher. defaultInstall sets the process-wide uncaught exception handler: a
 * crash on a background thread is logged and only that thread ends; a crash on the main thread is
 * logged and the main looper is entered again, so the app keeps handling messages instead of being
 * killed. Installing twice has no further effect.
 */
package com.norrenia.crashcatch;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

public final class Cockroach {

    private static final String TAG = "Cockroach";
    private static boolean installed;

    private Cockroach() {
    }

    public static synchronized void defaultInstall(Application application) {
        if (installed) {
            return;
        }
        installed = true;
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e(TAG, "uncaught exception in thread " + thread.getName(), throwable);
            if (thread == Looper.getMainLooper().getThread()) {
                keepMainLooperAlive();
            }
        });
    }

    /**
     * Runs on the main thread after its loop was broken by an exception: loops again, and logs
     * every further exception the same way. Never returns.
     */
    private static void keepMainLooperAlive() {
        while (true) {
            try {
                Looper.loop();
            } catch (Throwable throwable) {
                Log.e(TAG, "exception on the main thread", throwable);
            }
        }
    }
}
