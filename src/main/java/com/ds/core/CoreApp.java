/*
 * A process-wide singleton, created by init(Application), that sets up shared services: the
 * RxHttpUtils client, a global RxJava error handler and a greenDAO session. In the main process
 * only, it also installs crash catching and relays each RegisterModulesEvent from RxBus to
 * ModuleContext. It keeps a list of activities, builds base URLs from the gateway and port held by
 * UserControl, builds the OkHttp client, and can restart the app. init must run before getInstance
 * or getDaoSession return anything but null. The static block sets the SmartRefreshLayout header
 * and footer defaults when the class loads.
 */
package com.ds.core;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;
import android.webkit.URLUtil;

import com.norrenia.crashcatch.Cockroach;
import com.norrenia.modulehub.ModuleAppEventArgs;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.ds.core.event.RegisterModulesEvent;
import com.ds.core.greendao.gen.DaoMaster;
import com.ds.core.greendao.gen.DaoSession;
import com.ds.core.http.RxHttpLogger;
import com.ds.core.user.UserControl;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.LogUtil;
import com.ds.core.utils.ProcessUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ThreadDispatchUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.config.OkHttpConfig;
import com.ds.http.cookie.store.SPCookieStore;
import com.ds.http.interceptor.DeviceIdHeaderInterceptor;
import com.ds.http.interceptor.DynamicTimeoutInterceptor;
import com.ds.http.interfaces.BuildHeadersListener;
import com.ds.http.interfaces.HttpMethodConfigListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class CoreApp {

    private static final String TAG = CoreApp.class.getSimpleName();
    /**
     * Null until the first init call. init sets it once and never replaces it.
     */
    private static CoreApp mInstance;
    /**
     * Static so getDaoSession can be called without the instance. It is assigned in setDatabase
     * during onCreate.
     */
    private static DaoSession mDaoSession;

    private SQLiteDatabase db;//获取一个数据库支持类
    private DaoMaster.DevOpenHelper mHelper;//SQLiteOpenHelper子类，会自动生成数据库
    private DaoMaster mDaoMaster;
    private Application application;

    /**
     * Used as a stack: addActivity appends, and getTopActivity takes the last element. addActivity
     * creates it on first use.
     */
    private ArrayList<Activity> baseActivities;

    /**
     * Read through HttpMethodConfigListener in createOkHttp and changed only by resetRxHttpUtils.
     */
    private boolean httpPostMethodConvert = false;//post 请求是否 converter

    static {
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(android.R.color.darker_gray, android.R.color.white);
            // Each SmartRefreshLayout without its own header gets a ClassicsHeader, with gray as
            // the primary colour and white as the accent.
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // The default footer is a ClassicsFooter with its drawable size set to 20.
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }


    /**
     * Only the first call has any effect. Later calls, even with another Application, leave the
     * existing instance unchanged.
     */
    public static void init(Application application) {
        if (mInstance == null) {
            mInstance = new CoreApp();
            mInstance.application = application;
            // The application must be assigned before onCreate, because every setup step reads it.
            mInstance.onCreate();
        }
    }

    public static CoreApp getInstance() {
        return mInstance;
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

    public String getString(int strId) {
        return application.getString(strId);
    }

    public Resources getResources() {
        return application.getResources();
    }

    /**
     * The HTTP client and RxJava handler are set up first and the database after them. Crash
     * catching and the module event relay run only when ProcessUtil reports the main process.
     */
    public void onCreate() {
        initRxHttpUtils();
        setRxJavaErrorHandler();
        setDatabase();
        if (ProcessUtil.isAppMainProcess(application)) {
            enableCathJavaCrash();
            // Each RegisterModulesEvent posted on RxBus triggers the APPUserPrivacy module event,
            // with this CoreApp as sender.
            RxBus.getInstance().toObserverable(RegisterModulesEvent.class)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(registerModulesEvent -> {
                        ModuleAppEventArgs args = new ModuleAppEventArgs();
                        args.setSender(CoreApp.this);
                        ModuleContext.getInstance().triggerEvent(ModuleEvent.APPUserPrivacy, args);
                    });
        }
    }

    /**
     * 开启 Java 层奔溃捕获。
     */
    private void enableCathJavaCrash() {
        LogUtil.d(TAG, ">>>>>>>>>>>>>>>>>>>开启Java 层奔溃捕获 <<<<<<<<<<<<<<<<");
        try {
            // A failure here is printed and swallowed, so startup goes on without crash catching.
            Cockroach.defaultInstall(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDatabase() {
        // 通过 DaoMaster 的内部类 DevOpenHelper，你可以得到一个便利的 SQLiteOpenHelper 对象。
        // 可能你已经注意到了，你并不需要去编写「CREATE TABLE」这样的 SQL 语句，因为 greenDAO 已经帮你做了。
        // 注意：默认的 DaoMaster.DevOpenHelper 会在数据库升级时，删除所有的表格，最好用自己改建table
        mHelper = new DaoMaster.DevOpenHelper(application, "upload-db", null);
        // Opens the "upload-db" database, creating or upgrading it if needed, before the DaoMaster
        // is built on it.
        db = mHelper.getWritableDatabase();
        // 注意：该数据库连接属于 DaoMaster，所以多个 Session 指的是相同的数据库连接。
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    public static DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public void addActivity(Activity activity) {
        if (baseActivities == null) baseActivities = new ArrayList<>();
        baseActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        baseActivities.remove(activity);
    }

    /**
     * Calls finish() on each tracked activity. Any removal from the list is left to removeActivity
     * calls.
     */
    public void removeAllActivity() {
        if (CommonUtils.isValidList(baseActivities)) {
            for (Activity item : baseActivities) {
                item.finish();
            }
        }

    }

    /**
     * Returns the most recently added activity, or null when CommonUtils.isValidList rejects the
     * list.
     */
    public Activity getTopActivity() {
        if (CommonUtils.isValidList(baseActivities)) {
            return baseActivities.get(baseActivities.size() - 1);
        }
        return null;
    }

    private void setRxJavaErrorHandler() {
        // Becomes RxJava's global handler for errors that no subscriber receives. These are
        // printed instead of going to the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                e.printStackTrace();
            }
        });
    }

    /**
     * The base URL is computed once here, from the gateway and port stored at this moment.
     */
    private void initRxHttpUtils() {
        RxHttpUtils.getInstance().init(application)
                .config()
                .setBaseUrl(getBaseUrl())
                .setOkClient(createOkHttp());
    }

    /**
     * 重新设置RxHttpUtils
     *
     * @param isConvert 是否需要Converte
     */
    public void resetRxHttpUtils(boolean isConvert) {
        // Does nothing when the flag is unchanged. Otherwise it re-initialises RxHttpUtils with a
        // freshly computed base URL and a new client, so a changed gateway is also picked up at
        // that point.
        if (isConvert != httpPostMethodConvert) {
            httpPostMethodConvert = isConvert;
            RxHttpUtils.getInstance().init(application)
                    .config()
                    .setBaseUrl(getBaseUrl())
                    .setOkClient(createOkHttp());
        }
    }

    public String getBaseUrl() {
        String port = UserControl.getInstance().getPort();
        String gateway = UserControl.getInstance().getGateway();
        String baseUrl = "http://192.168.8.107:8000/api/";
        if (!TextUtils.isEmpty(gateway)) {
            boolean startsWithHttp = URLUtil.isNetworkUrl(gateway);//网关地址是否包含 http
            baseUrl = startsWithHttp ? gateway + (TextUtils.equals(port, "80") ? "" : ":" + port) + "/api/" : "http://" + gateway + (TextUtils.equals(port, "80") ? "" : ":" + port) + "/api/";
        }
        return baseUrl;
    }

    public String getBasicUrl() {
        String port = UserControl.getInstance().getPort();
        String gateway = UserControl.getInstance().getGateway();
        String baseUrl = "http://192.168.8.107:8000";
        if (!TextUtils.isEmpty(gateway)) {
            boolean startsWithHttp = URLUtil.isNetworkUrl(gateway);//网关地址是否包含 http
            baseUrl = startsWithHttp ? gateway + (TextUtils.equals(port, "80") ? "" : ":" + port) : "http://" + gateway + (TextUtils.equals(port, "80") ? "" : ":" + port);
        }
        return baseUrl;
    }

    //将okhttp配置信息存放，就是框架中的OkHttpConfig类
    public OkHttpClient createOkHttp() {
        // The header listener adds X-User-Agent to requests, and the method listener reads
        // httpPostMethodConvert when it is called. Caching is on with a network cache time of 0,
        // the timeouts are 10 for connect, 20 for read and 30 for write, and the protocol is
        // limited to HTTP/1.1.
        OkHttpClient.Builder builder = new OkHttpConfig.Builder(application)
                .setHeaders(new BuildHeadersListener() {
                    @Override
                    public Map<String, String> buildHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-User-Agent", getUserAgent());//添加要统一传的参数
                        return headers;
                    }
                })
                .setHttpMethodConfigListener(new HttpMethodConfigListener() {
                    @Override
                    public boolean methodNeedConvert() {
                        return httpPostMethodConvert;
                    }
                })
                .setCache(true)//是否拥有缓存
                .setHasNetCacheTime(0)//设置有网络的缓存时间
                .setCookieType(new SPCookieStore(application))//设置cookies的类型。有SPCookieStore 和DBCookieStore，还有就是自己封装。
                .setReadTimeout(20)//设置读取超时时间
                .setWriteTimeout(30)//设置写的超时时间
                .setConnectTimeout(10)//设置连接超时时间
                .setDebug(false)//设置是否是debug模式，debug模式会添加日志拦截器
                .setAddInterceptor(new DynamicTimeoutInterceptor(), new DeviceIdHeaderInterceptor())
                .build().protocols(Collections.singletonList(Protocol.HTTP_1_1));
        // RetrofitUrlManager wraps the builder so that the base URL can be switched for each
        // request.
        RetrofitUrlManager.getInstance().setDebug(false);
        // BASIC level logs only request and response lines, and passes them to RxHttpLogger.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new RxHttpLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // The logging interceptor is added after RetrofitUrlManager has wrapped the builder.
        return RetrofitUrlManager.getInstance().with(builder)
                .addInterceptor(loggingInterceptor).build();
    }

    /**
     * Serialises any object to JSON with a new Gson and wraps it as a UTF-8 JSON body that carries
     * a format=camel media type parameter.
     */
    public RequestBody setRequestBody(Object object) {
        String json = new Gson().toJson(object);
        // json为String类型的json数据
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8;format=camel"), json);
    }

    /**
     * The result combines a fixed app version of "2.0" with the Android release, for example
     * "app/(ccw-android?)/2.0 android 13" followed by the meta part.
     */
    private String getUserAgent() {
        String androidVersion = "android " + Build.VERSION.RELEASE;
        String appVersion = "2.0";
        String meta = "";
        return "app/(ccw-android?)/" + appVersion + " " + androidVersion + " " + meta;
    }

    //    app重启
    public void reLaunchApp() {
        // Waits 3000 ms on the main looper before restarting, which gives the toast from
        // hotFixLaunchApp time to show.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 通过闹钟定时拉起启动页，再结束当前进程，实现重启
                LogUtil.d(TAG, "reLaunchApp:: 即将重启!");
                // Uses the package's own launch intent. CLEAR_TOP is set so the launcher activity
                // starts at the top of the task.
                Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent restartIntent = PendingIntent.getActivity(application, 0,
                        intent, 0);
                AlarmManager mgr = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
                // The alarm fires 1500 ms after now on the wall clock and does not wake the
                // device. Because the alarm is held by the system, it outlives this process and
                // starts the launch activity again.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1500, restartIntent);
                // The process is ended here, after the alarm is set, so the restart depends on
                // that alarm.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }, 3000);

    }

    public void hotFixLaunchApp() {
        // The toast is posted to the main thread, because this method may be called from another
        // thread.
        ThreadDispatchUtil.dispatch_to_main(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(application, "有新版本更新，即将重启!", Toast.LENGTH_SHORT).show();
            }
        });
        reLaunchApp();
    }

    /**
     * Always returns false and does nothing else.
     */
    public boolean downloadAndUpdateApp() {
        return false;
    }

}
