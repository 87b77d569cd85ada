/*
 * Routes Runnables onto shared executors that are created when the class loads, or onto the main
 * Looper. Unordered background work goes to a cached pool and ordered work to a single-thread
 * executor that runs tasks in submission order. Delayed or repeating work goes to a three-thread
 * scheduled pool, and UI work goes to a Handler bound to the main Looper. Nothing here shuts the
 * executors down, so their threads last for the life of the process.
 */
package com.norrenia.screenrecording.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ThreadDispatchUtil {
    private static ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    private static ExecutorService fixedThreadPool = Executors.newFixedThreadPool(3);//固定线程数量
    private static ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(3);

    private static ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 异步队列，无序执行
     *
     * @param runnable task
     */

    public static void dispatch_to_asynqueue(Runnable runnable) {
        cachedThreadPool.execute(runnable);

    }

    /**
     * 同步队列，顺序执行，
     *
     * @param runnable task
     */
    public static void dispatch_to_synqueue(Runnable runnable) {
        singleThreadExecutor.execute(runnable);
    }

    /**
     * 一定时间后执行
     * samples       ThreadDispatchUtil.dispatch_synqueue_after(1000*1000, new  Runnable(){...}, true, 1000*1000);
     * @param                 runnable task
     */
    public static void dispatch_synqueue_after(int microSeconDelay, Runnable runnable, boolean isSingle, int microSecondslTime) {
        if(isSingle) {
            // The delay is in microseconds, so the documented sample value 1000*1000 means one
            // second.
            scheduledThreadPool.schedule(runnable, microSeconDelay, TimeUnit.MICROSECONDS);
        } else {
            // Repeats every microSecondslTime microseconds after the first delay; the returned
            // future is not kept, so the task keeps repeating until one run throws. A period of
            // zero or less throws IllegalArgumentException.
            scheduledThreadPool.scheduleAtFixedRate(runnable, microSeconDelay, microSecondslTime, TimeUnit.MICROSECONDS);

        }
    }


    /**
     * 在主线程执行某个操作
     *
     * @param runnable task
     */
    public static void dispatch_to_main(Runnable runnable) {
        // On the main thread the runnable finishes before this method returns. From any other
        // thread it is only queued, and the call returns at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * 在主线程延时执行某个操作
     *
     * @param runnable
     */
    public static void dispatch_to_main_after(Runnable runnable, long millis) {
        mainHandler.postDelayed(runnable, millis);
    }

    /**
     * 在当前线程延时执行某个操作
     *
     * @param runnable
     */
    public static void dispatch_after(Runnable runnable, long millis) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch_to_main_after(runnable, millis);
        } else if (Looper.myLooper() != null) {
            // The thread's own Looper runs the task; one that has already quit cannot, so the
            // task then runs here after the delay.
            if (!new Handler(Looper.myLooper()).postDelayed(runnable, millis)) {
                runAfterSleep(runnable, millis);
            }
        } else {
            // loop() blocks this thread until the delayed runnable has run, then the Looper
            // quits and the call returns.
            Looper.prepare();
            final Looper looper = Looper.myLooper();
            final Handler handler = new Handler(looper);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        runnable.run();
                    } finally {
                        looper.quit();
                    }
                }
            }, millis);
            Looper.loop();
        }
    }

    private static void runAfterSleep(Runnable runnable, long millis) {
        try {
            Thread.sleep(Math.max(0L, millis));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        runnable.run();
    }

}
