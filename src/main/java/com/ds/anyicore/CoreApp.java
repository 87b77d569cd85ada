/*
 * Runs the SDK's shared application core as a single instance built by init. On creation it sets
 * up the HTTP stack, with a base URL from the UserControl gateway and an OkHttp client with
 * headers, cookies, timeouts and interceptors, and it installs a global RxJava error handler. It
 * also keeps a list of registered activities, builds JSON request bodies and can restart the
 * process through AlarmManager while starting a separate agent package. A static block sets the
 * SmartRefreshLayout default header and footer once, when the class loads.
 */
package com.ds.anyicore;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;
import android.webkit.URLUtil;

import com.ds.anyicore.cockroach.Cockroach;
import com.ds.anyicore.cockroach.ExceptionHandler;
import com.ds.anyicore.cockroach.support.CrashLog;
import com.ds.anyicore.cockroach.support.DebugSafeModeUI;
import com.ds.anyicore.user.UserControl;
import com.ds.anyicore.utils.CommonUtils;
import com.ds.anyicore.utils.LogUtil;
import com.ds.anyicore.utils.ThreadDispatchUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.config.OkHttpConfig;
import com.ds.http.cookie.store.SPCookieStore;
import com.ds.http.interceptor.ApiResponseInterceptor;
import com.ds.http.interceptor.DeviceIdHeaderInterceptor;
import com.ds.http.interceptor.DynamicTimeoutInterceptor;
import com.ds.http.interceptor.RxHttpLogger;
import com.ds.http.interfaces.BuildHeadersListener;
import com.ds.http.manage.RxUrlManager;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class CoreApp {
    private final String TAG = CoreApp.class.getSimpleName();
    private Application application;
    private static CoreApp mInstance;
    /**
     * Fallback base URL; getBaseUrl resets the field to this same value on every call before
     * applying any gateway.
     */
    private String mBaseUrl="http://203.0.113.36:20001/";
    /**
     * Activities in the order they were added; this stays null until the first addActivity.
     */
    private ArrayList<Activity> baseActivities;

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(android.R.color.darker_gray, android.R.color.white);
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            classicsFooter.setDrawableSize(20);
            return classicsFooter;
        });
    }

    /**
     * Only the first call has any effect. The application field must be set before onCreate,
     * because initRxHttpUtils and createOkHttp pass it to RxHttpUtils, OkHttpConfig and
     * SPCookieStore.
     */
    public static void init(Application application){
        if (null == mInstance){
            mInstance = new CoreApp();
            mInstance.application = application;
            mInstance.onCreate();
        }
    }

    /**
     * Returns null until init has been called.
     */
    public static CoreApp getInstance() {
        return mInstance;
    }

    /**
     * Resolves under the app's external cache directory, so the path is only available while that
     * directory is.
     */
    public String getJsrtCacheLogPath() {
        return getInstance().getApplication().getExternalCacheDir().getAbsolutePath()+"/jsrt/Logs";
    }

    public Application getApplication() {
        return application;
    }

    public Context getApplicationContext() {
        return application.getApplicationContext();
    }

    public String getPackageName() {
        return application.getPackageName();
    }

    public String getString(int res) {
        return application.getString(res);
    }

    public Resources getResources() {
        return application.getResources();
    }

    /**
     * Reads the label from the package's ApplicationInfo; if the package is not found, it logs the
     * stack trace and returns the empty string.
     */
    public String getAppName() {
        String appName = "";
        PackageManager packageManager = application.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                            application.getApplicationInfo().packageName, 0);
            appName = (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appName;
    }

    /**
     * The HTTP stack is set up first, then the RxJava handler.
     */
    public void onCreate() {
        LogUtil.d(TAG, "onCreate:: APP 即将启动!");
        initRxHttpUtils();
        setRxJavaErrorHandler();
    }

    public void addActivity(Activity activity){
        if(baseActivities == null) baseActivities = new ArrayList<>();
        baseActivities.add(activity);
    }

    public void removeActivity(Activity activity){
        baseActivities.remove(activity);
    }

    /**
     * Calls finish on each tracked activity, but leaves the list itself unchanged.
     */
    public void removeAllActivity(){
        if (CommonUtils.isValidList(baseActivities)){
            for (Activity activity:baseActivities){
                activity.finish();
            }

        }

    }

    /**
     * Returns the most recently added activity, or null when CommonUtils.isValidList rejects the
     * list.
     */
    public Activity getTopActivity() {
        if (CommonUtils.isValidList(baseActivities)){
            return baseActivities.get(baseActivities.size() - 1);
        }
        return null;
    }

    /**
     * Replaces RxJava's global error hook, so undeliverable errors are only printed and not passed
     * on to the thread's uncaught-exception handler.
     */
    private void setRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                //handle Error
                e.printStackTrace();
            }
        });
    }

    private void initRxHttpUtils() {
        // Embedded in a host app (SDK mode) the host has set up the HTTP layer already; its base
        // URL and client stay, and the sub-app's calls go to the "anyi" URL (UserControl).
        if (RxUrlManager.getInstance().getUrl() != null) {
            return;
        }
        // The base URL is fixed from the gateway at this point; a gateway set later needs
        // updateBaseAddress to take effect.
        RxHttpUtils.getInstance()
                .init(application)
                .config()
                .setBaseUrl(getBaseUrl())
                .setOkClient(createOkHttp());

    }
    public String getBaseUrl() {
        String gateway=UserControl.getInstance().getGateway();
        mBaseUrl="http://203.0.113.36:20001/";
        if (!TextUtils.isEmpty(gateway)){
            if (URLUtil.isNetworkUrl(gateway)){
                mBaseUrl=gateway+(gateway.endsWith("/")?"":"/");
            }else {
                mBaseUrl="http://"+gateway+(gateway.endsWith("/")?"":"/");
            }
        }
        return mBaseUrl;
    }

    /**
     * 更新BaseUrl
     *
     */
    public void updateBaseAddress() {
        // Clears before setting, so the freshly computed gateway URL replaces the stored one
        // instead of sitting beside it.
        RxUrlManager.getInstance().clear();
        RxUrlManager.getInstance().setUrl(getBaseUrl());

    }

    /**
     * Builds the client from OkHttpConfig, with caching off, SharedPreferences-backed cookies,
     * 10-unit read, write and connect timeouts, and the timeout and device-id interceptors. The
     * builder is then wrapped by RetrofitUrlManager, which lets the base URL be swapped at
     * runtime, before the response and logging interceptors are appended.
     */
    public OkHttpClient createOkHttp(){
        OkHttpClient.Builder builder = new OkHttpConfig.Builder(application)
                .setHeaders(new BuildHeadersListener() {
                    @Override
                    public Map<String, String> buildHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Accept","application/json;charset=UTF-8;format=camel,*/*");
                        // The token is read inside buildHeaders and not captured here, so each
                        // header build picks up whatever token UserControl currently holds.
                        headers.put("X-CSRF-Token",UserControl.getInstance().getToken());
                        return headers;
                    }
                })
                .setCache(false)//是否开启缓存
                .setHasNetCacheTime(0)
                .setCookieType(new SPCookieStore(application))//保持cookies的状态
                .setReadTimeout(10L)//超时时间设置
                .setWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setDebug(false)//调试开关
                .setAddInterceptor(new DynamicTimeoutInterceptor(),new DeviceIdHeaderInterceptor())//添加拦截器
                .build();

        RetrofitUrlManager.getInstance().setDebug(false);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new RxHttpLogger());
        // BODY level logs full request and response bodies through RxHttpLogger.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // ApiResponseInterceptor is added before the logging interceptor, after the ones
        // configured in OkHttpConfig.
        return RetrofitUrlManager.getInstance().with(builder)
                .addInterceptor(new ApiResponseInterceptor())
                .addInterceptor(interceptor)
                .build();

    }

    /**
     * Serializes any object to JSON with a fresh Gson and logs it. The media type carries
     * "format=camel", matching the Accept header set in createOkHttp.
     */
    public RequestBody setRequestBody(Object object) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(object);
        Log.d("TAG", "参数：" + jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8;format=camel"), jsonStr);
        return body;
    }


    private String getUserAgent() {
        String version = "android " + Build.VERSION.RELEASE ;
        return "app/(ccw-android?)/2.0 " + version + " ";
    }

    /**
     * Waits 3 s on the main looper, then schedules the app's launch intent 1.5 s ahead with an RTC
     * alarm, tries to start the agent, and kills the process. The alarm outlives the process, so
     * the app reopens about 4.5 s after this call.
     */
    public void reLaunchApp() {
        //延迟重启APP
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.d(TAG, "reLaunchApp:: 即将重启!");
                Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
                PendingIntent restartIntent = PendingIntent.getActivity(application, 0, intent, 0);
                AlarmManager mgr = (AlarmManager)application.getSystemService(Context.ALARM_SERVICE);
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1500, restartIntent);
                launchMonitorApp();
                System.exit(0);
            }
        }, 3000);
    }

    /**
     * The toast is posted to the main thread first; the 3 s delay in reLaunchApp leaves it time to
     * show before the process exits.
     */
    public void hotFixLaunchApp() {
        //热修复后重启APP
        ThreadDispatchUtil.dispatch_to_main(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(application, "有新版本更新，即将重启!", Toast.LENGTH_SHORT).show();
            }
        });

        reLaunchApp();
    }

    private void launchMonitorApp() {
        boolean isRunning = isAgentRunning(application);
        if(!isRunning)
            runAgentApp(application);
    }

    private String AgentPackageId = "com.norrenia.autorunapp";

    /**
     * Checks up to 100 running tasks and reports true when any task's top activity belongs to
     * AgentPackageId. An empty task list counts as not running.
     */
    private boolean isAgentRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> infos = manager.getRunningTasks(100);
        if (infos.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo info : infos) {
            if (info.topActivity.getPackageName().equals(AgentPackageId)) {
                Log.d("tag","获取到Agent在运行");
                return true;
            }
        }
        Log.d("tag","未获取到Agent在运行");
        return false;
    }

    /**
     * Any failure, such as the package not being installed, is only logged.
     */
    private void runAgentApp(Context context) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(AgentPackageId);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.e(TAG, e.toString());
        }
    }

    private void installCockroach() {
        // Captured before Cockroach.install replaces the default handler, so onMayBeBlackScreen
        // can still hand the crash to the system handler.
        final Thread.UncaughtExceptionHandler sysExcepHandler = Thread.getDefaultUncaughtExceptionHandler();
        DebugSafeModeUI.init(application);

        Cockroach.install(application, new ExceptionHandler() {

            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", throwable);
                // Writes the crash to a log through CrashLog.
                CrashLog.saveCrashLog(application, throwable);


                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        //catch error happened in sub-thread
                    }
                });
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwableOnBandageThread) {
                // Errors from inside the handler are only printed.
                throwableOnBandageThread.printStackTrace();//print for debug
            }

            @Override
            protected void onEnterSafeMode() {
                DebugSafeModeUI.showSafeModeUI(); //显示安全模式界面提示用户
            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                // Reports against the main thread and forwards a "black screen" RuntimeException
                // to the saved system handler, which ends the app.
                Thread thread = Looper.getMainLooper().getThread();
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", e);
                //黑屏时建议直接杀死app
                sysExcepHandler.uncaughtException(thread, new RuntimeException("black screen"));
            }

        });
    }

    public boolean downloadAndUpdateApp() {
        return false;
    }
}
