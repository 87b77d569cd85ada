/*
 * What the app does with crashes caught by Cockroach: every uncaught exception is reported first;
 * a crash of the main thread then enters safe mode (the main loop keeps running), and exceptions
 * thrown while in safe mode are reported as bandage exceptions. onMayBeBlackScreen is for a crash
 * that leaves no usable screen.
 */
package com.ds.anyicore.cockroach;

public abstract class ExceptionHandler {

    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    protected abstract void onBandageExceptionHappened(Throwable throwable);

    protected abstract void onEnterSafeMode();

    protected abstract void onMayBeBlackScreen(Throwable e);

    final void uncaughtExceptionHappened(Thread thread, Throwable throwable) {
        try {
            onUncaughtExceptionHappened(thread, throwable);
        } catch (Throwable ignored) {
        }
    }

    final void bandageExceptionHappened(Throwable throwable) {
        try {
            onBandageExceptionHappened(throwable);
        } catch (Throwable ignored) {
        }
    }

    final void enterSafeMode() {
        try {
            onEnterSafeMode();
        } catch (Throwable ignored) {
        }
    }
}
