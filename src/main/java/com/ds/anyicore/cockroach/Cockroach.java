/*
 * Keeps the app alive after an uncaught exception. install sets the process-wide handler: every
 * crash goes to the ExceptionHandler; a crash of a background thread ends only that thread; a
 * crash of the main thread enters safe mode, in which the main looper is run again and each
 * further exception is handed to onBandageExceptionHappened. Installing twice has no effect.
 */
package com.ds.anyicore.cockroach;

import android.content.Context;
import android.os.Looper;

public final class Cockroach {

    private static boolean installed;

    private Cockroach() {
    }

    public static synchronized void install(Context context, ExceptionHandler exceptionHandler) {
        if (installed) {
            return;
        }
        installed = true;
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            exceptionHandler.uncaughtExceptionHappened(thread, throwable);
            if (thread == Looper.getMainLooper().getThread()) {
                exceptionHandler.enterSafeMode();
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        exceptionHandler.bandageExceptionHappened(e);
                    }
                }
            }
        });
    }
}
