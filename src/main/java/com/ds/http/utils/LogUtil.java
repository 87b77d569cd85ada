/*
 * Collects log messages and OkHttp request and response lines, and sends them to Logcat and to a
 * dated text file in the app's external cache directory. Every level method checks the isDebug
 * switch first. Only then does it call Log and writeLog, so with the switch off nothing is written
 * through them. The log callback gathers one HTTP exchange in a shared buffer and prints it
 * through d when the end line arrives. The file paths come from the static Application that init
 * stores, so init must run before any file is written or cleaned.
 */
package com.ds.http.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Implements HttpLoggingInterceptor.Logger, so an interceptor can take an instance and pass each
 * log line to log.
 */
public class LogUtil implements HttpLoggingInterceptor.Logger {

    private static final String TAG = "LogUtil";
    public static final String TAG_COMMON = "rain";
    public static final String TAG_HTTP = "http";
    public static final String TAG_ERROR = "error";
    /**
     * 这里关闭日志！
     */
    private static final boolean isDebug = false;
    /**
     * Only read after the isDebug check has passed, so it has no effect while isDebug is false.
     */
    private static final boolean isWritToFile = true;

    /**
     * Created on the first getInstance call. The constructor is public, so other instances can
     * still be made, but they all share the static context.
     */
    private static volatile LogUtil instance;
    /**
     * Holds the lines of the current HTTP exchange between the request start line and the end
     * line. Each instance has its own buffer.
     */
    private StringBuffer mMessage = null;

    public LogUtil() {
        mMessage = new StringBuffer();
    }

    /**
     * The lock is taken only while instance is still null. The second null check inside the lock
     * stops two threads that race past the first check from both creating an instance.
     */
    public static LogUtil getInstance() {
        if (instance == null) {
            synchronized (LogUtil.class) {
                if (instance == null) {
                    instance = new LogUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Static, so one init call serves every instance. It stays null until init runs, and
     * getAppName and getCacheLogPath read it directly.
     */
    private static Application context;

    /**
     * Returns this so it can be chained, for example getInstance().init(app).
     */
    public LogUtil init(Application app) {
        context = app;
        return this;
    }

    /**
     * Same pattern as d, e, f and v: return at once while isDebug is false, otherwise log to
     * Logcat and then append the same line to the log file.
     */
    public void i(String tag, String message) {
        if (!isDebug) {
            return;
        }
        Log.i(tag, message);
        if (isWritToFile) {
            writeLog(tag, message);
        }
    }

    public void d(String tag, String message) {
        if (!isDebug) {
            return;
        }
        Log.d(tag, message);
        if (isWritToFile) {
            writeLog(tag, message);
        }
    }

    public void e(String tag, String message) {
        if (!isDebug) {
            return;
        }
        Log.e(tag, message);
        if (isWritToFile) {
            writeLog(tag, message);
        }
    }

    /**
     * Uses Log.wtf, the "what a terrible failure" level, rather than a plain error.
     */
    public void f(String tag, String message) {
        if (!isDebug) {
            return;
        }
        Log.wtf(tag, message);
        if (isWritToFile) {
            writeLog(tag, message);
        }
    }

    public void v(String tag, String message) {
        if (!isDebug) {
            return;
        }
        Log.v(tag, message);
        if (isWritToFile) {
            writeLog(tag, message);
        }
    }

    /**
     * 写入本地日志
     */
    public void writeLog(String tag, String message) {
        // Only the date part is used, so every write on the same day goes to the same file.
        String time = DateUtil.convertToString(System.currentTimeMillis(), "yyyy-MM-dd");
        int pid = android.os.Process.myPid();
        long tid = Thread.currentThread().getId();
        // The file name is the app label, a hyphen, the date and ".txt". If no label is found it
        // becomes just "-" plus the date.
        String fileName = getAppName() + "-" + time + ".txt";
        String fullPath = getCacheLogPath() + "/" + "APPLog" + "/";
        String formatTime = DateUtil.convertToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS");
        // Each line is a millisecond timestamp, the process id, the thread id, the tag and the
        // message, ended with CRLF.
        String content = formatTime + " Pid:" + pid + " tid:" + tid + " Tag/" + tag + ": " + message + "\r\n";
        try {
            File fileDir = new File(fullPath);
            // If mkdirs fails, the FileWriter below throws an IOException, which is caught and
            // printed, so the message is lost without any error reaching the caller.
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            // The true argument opens the file in append mode, so earlier lines written that day
            // are kept.
            FileWriter writer = new FileWriter(fullPath + fileName, true);
            try {
                writer.write(content);
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes files in the APPLog folder whose last change is older than the DELETE_DAY limit. Its
     * own progress messages go through d, so they show only when isDebug is on.
     */
    public void clearAppLog() {
        String fullPath = getCacheLogPath() + "/" + "APPLog" + "/";
        // 约 2.1 天（毫秒）
        double DELETE_DAY = 1.8144000000000003E08;
        try {
            File logDir = new File(fullPath);
            // If the folder does not exist yet, isDirectory is false and only a message is logged.
            if (logDir.isDirectory()) {
                File[] fileList = logDir.listFiles();

                for (int i = 0; i < fileList.length; i++) {
                    File f = fileList[i];
                    long last = f.lastModified();
                    long current = System.currentTimeMillis();
                    // The long difference is widened to double for the check. A file last changed
                    // three days ago gives about 259,200,000 ms, which is above the limit, so it
                    // is deleted.
                    boolean needDelte = (current - last > DELETE_DAY);
                    if (needDelte) {
                        // Old subfolders pass the age check but are not files, so they are kept.
                        if (f.exists() && f.isFile()) {
                            d(TAG, "即将删除APP日志：" + f.getAbsolutePath());
                            f.delete();
                        }
                    } else {
                        d(TAG, "没有达到删除条件的日志文件：" + f.getAbsolutePath());
                    }
                }
            } else {
                d(TAG, "非文件夹!");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            d(TAG, "清除过期日志异常!" + ex.toString());
        }
    }

    @Override
    public void log(String message) {
        // A POST, GET or PUT start line clears the buffer for a new exchange. Lines for any other
        // method are added to whatever is already in the buffer.
        if (message.startsWith("--> POST")) {
            mMessage.setLength(0);//设置为空
            mMessage.append(" ");
            mMessage.append("\r\n");
        }
        if (message.startsWith("--> GET")) {
            mMessage.setLength(0);//设置为空
            mMessage.append(" ");
            mMessage.append("\r\n");
        }
        if (message.startsWith("--> PUT")) {
            mMessage.setLength(0);//设置为空
            mMessage.append(" ");
            mMessage.append("\r\n");
        }
        // A line that looks like a JSON object or array is pretty-printed before it is added.
        if ((message.startsWith("{") && message.endsWith("}"))
                || (message.startsWith("[") && message.endsWith("]"))) {
            //转Json的字符串
            message = JsonUtil.formatJson(message);
        }
        mMessage.append(message.concat("\n"));
        // 请求或者响应结束，打印整条日志
        if (message.startsWith("<-- END HTTP")) {
            // The buffer is not cleared here. It is kept until the next POST, GET or PUT start
            // line.
            d("ZSZJ-HTTP-网络日志", "\r\n >>>>>>>>>>>>>>>>>>>网络日志-Begin>>>>>>>>>>>>>>>>>>>");
            d("ZSZJ-HTTP-网络日志", mMessage.toString());
            d("ZSZJ-HTTP-网络日志", "\r\n <<<<<<<<<<<<<<<<<<<网络日志-End<<<<<<<<<<<<<<<<<<<<<");
        }
    }

    /**
     * Reads the application label from PackageManager. It returns an empty string if the package
     * lookup fails.
     */
    public String getAppName() {
        String appName = "";
        PackageManager manager = context.getPackageManager();
        try {
            ApplicationInfo info = manager.getApplicationInfo(context.getApplicationInfo().packageName,0);;
            if (null != info) {
                appName = (String) manager.getApplicationLabel(info);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * Builds the base folder under the external cache directory, or under the internal cache
     * directory when external storage is unavailable. writeLog and clearAppLog then add
     * "/APPLog/" to it.
     */
    public String getCacheLogPath() {
        File cacheFile =  context.getExternalCacheDir();
        if (cacheFile == null) {
            cacheFile = context.getCacheDir();
        }
        String cachePath = cacheFile.getAbsolutePath();
        return cachePath + "/zszj/Logs";
    }

}
