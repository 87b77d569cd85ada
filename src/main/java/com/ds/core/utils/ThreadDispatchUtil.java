/*
 * Routes Runnables either to shared executors or to the Android main thread. The pools are created
 * once at class load and never shut down, so they live for the whole process. Tasks run on
 * whichever pool thread is free. Only dispatch_to_synqueue guarantees order, because its single
 * thread runs tasks one after another.
 */
package com.ds.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ThreadDispatchUtil {

    /**
     * Creates threads on demand and reuses idle ones, so a task from dispatch_to_asynqueue never
     * waits behind a busy thread.
     */
    private static ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    private static ExecutorService fixedThreadPool = Executors.newFixedThreadPool(3);

    private static ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(3);

    /**
     * Has one worker thread, so tasks submitted through dispatch_to_synqueue run strictly in
     * submission order.
     */
    private static ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void dispatch_to_asynqueue(Runnable runnable) {
        cachedThreadPool.execute(runnable);
    }

    public static void dispatch_to_synqueue(Runnable runnable) {
        singleThreadExecutor .execute(runnable);
    }
    /**
     *
     * @param start 多久时间开始执行
     * @param runnable  运行的任务
     * @param intervalble
     *  true 定时任务
     *  false  延迟任务
     * @param interval   间隔时间
     */
    public static void dispatch_asynqueue_after(int start ,Runnable runnable,boolean intervalble , int interval) {
        if (intervalble) {
            // Runs first after start and then every interval, both read in the same time unit.
            // Repetition continues until the pool stops or the task throws.
            scheduledThreadPool.scheduleAtFixedRate(runnable,start,interval, TimeUnit.MILLISECONDS);
        } else {
            scheduledThreadPool.schedule(runnable,start,TimeUnit.MILLISECONDS);
        }
    }

    public static void dispatch_to_main(Runnable runnable) {

        // On the main thread the runnable runs synchronously, before this method returns. From any
        // other thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void dispatch_to_main_after(Runnable runnable, long delayMillis) {
        // Always posts, even when called from the main thread, so the runnable never runs inline.
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void dispatch_after(Runnable runnable, long delayMillis) {
        // Off the main thread, a thread whose looper is still running gets the runnable posted to it.
        // A thread without a looper is turned into a looper thread; Looper.loop then blocks it until
        // the delayed runnable has run on that same thread, after which the looper quits. A thread
        // whose looper has already quit waits here and runs the runnable itself.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mainHandler.postDelayed(runnable, delayMillis);
        } else {
            Looper current = Looper.myLooper();
            if (current != null && new Handler(current).postDelayed(runnable, delayMillis)) {
                return;
            }
            if (current == null) {
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                final Runnable task = runnable;
                new Handler(looper).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            task.run();
                        } finally {
                            looper.quit();
                        }
                    }
                }, delayMillis);
                Looper.loop();
            } else {
                try {
                    Thread.sleep(Math.max(0L, delayMillis));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                runnable.run();
            }
        }
    }
}
