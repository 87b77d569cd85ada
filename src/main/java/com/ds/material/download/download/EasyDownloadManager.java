/*
 * Runs the material downloads of the transfer list (see EasyDownloadTask): keeps the tasks of
 * this process by task id and runs at most the configured number at once on its own thread pool.
 * addTask and resumeTask queue a task that is not already queued or running, pauseTask stops it
 * keeping its progress, cancelTask stops it and forgets it. A task without a save directory gets
 * the app's default download directory, the one the app's "my downloads" lists. The tasks' rows
 * live in the greenDAO session of CoreApp (table download_status).
 */
package com.ds.material.download.download;

import android.app.Application;
import android.text.TextUtils;

import com.ds.core.CoreApp;
import com.ds.core.greendao.gen.DaoSession;
import com.ds.core.utils.EasyFileUtils;
import com.ds.material.download.utils.EasyConstants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class EasyDownloadManager {

    private static volatile EasyDownloadManager instance;

    private Application application;
    private ThreadPoolExecutor executor;
    private final Map<String, EasyDownloadTask> tasks = new ConcurrentHashMap<>();

    private EasyDownloadManager() {
    }

    public static EasyDownloadManager getInstance() {
        if (instance == null) {
            synchronized (EasyDownloadManager.class) {
                if (instance == null) {
                    instance = new EasyDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the number of downloads that run at once (1 to EasyConstants.MAX_THREAD_COUNT).
     */
    public void init(Application application, int threadCount) {
        this.application = application;
        int count = Math.max(1, Math.min(threadCount, EasyConstants.MAX_THREAD_COUNT));
        executor = new ThreadPoolExecutor(count, count, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
    }

    public DaoSession getDaoSession() {
        return CoreApp.getDaoSession();
    }

    public EasyDownloadTask getTask(String taskId) {
        return taskId == null ? null : tasks.get(taskId);
    }

    /**
     * Registers the task and queues it, unless it is already queued or running.
     */
    public void addTask(EasyDownloadTask task) {
        if (task == null) {
            return;
        }
        tasks.put(task.getTaskEntity().getTaskId(), task);
        if (task.isActive()) {
            return;
        }
        if (TextUtils.isEmpty(task.getTaskEntity().getSaveDirPath())) {
            task.getTaskEntity().setSaveDirPath(EasyFileUtils.getDefaultFilePath(
                    application != null ? application : CoreApp.getInstance().getApplicationContext()));
        }
        if (task.getTaskEntity().getTaskStatus() == EasyDownloadTask.TASK_STATUS_FINISH) {
            // Downloading a finished task again starts from the first byte.
            task.getTaskEntity().setCompletedSize(0);
        }
        task.queue();
        if (executor == null) {
            init(application, 3);
        }
        executor.execute(task);
    }

    public void pauseTask(EasyDownloadTask task) {
        if (task != null) {
            task.pause();
        }
    }

    public void resumeTask(EasyDownloadTask task) {
        addTask(task);
    }

    /**
     * Stops the task and drops it from this manager; its row and file stay.
     */
    public void cancelTask(EasyDownloadTask task) {
        if (task == null) {
            return;
        }
        tasks.remove(task.getTaskEntity().getTaskId());
        task.cancel();
    }
}
