/*
 * Static helpers with no shared state: launching the app's ACTION_START screen while dropping the
 * session, null-safe checks, network and process lookups, dp conversion, a shadow background and
 * this package's version data. Package lookups fall back to a default when PackageManager throws.
 */
package com.ds.anyicore.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.ds.anyicore.CoreApp;
import com.ds.anyicore.user.UserControl;
import com.ds.anyicore.wedget.ShadowDrawable;
import com.ds.http.utils.SPUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collection;

public class CommonUtils {

    public static void goLogin(Context context) {
        // Removes only the stored token; UserControl's in-memory token is left unchanged.
        SPUtils.remove("ANYI_USER_TOKEN");
        // Implicit intent whose action and category are both the package name plus .ACTION_START;
        // no NEW_TASK flag is set, so the context must be an Activity.
        Intent intent = new Intent(CoreApp.getInstance().getPackageName() + ".ACTION_START");
        intent.addCategory(CoreApp.getInstance().getPackageName() + ".ACTION_START");
        context.startActivity(intent);
    }

    public static void loginOut(Context context) {
        Intent intent = new Intent(CoreApp.getInstance().getPackageName() + ".ACTION_START");
        intent.addCategory(CoreApp.getInstance().getPackageName() + ".ACTION_START");
        // NEW_TASK with CLEAR_TASK replaces the whole task, and tracked activities are removed and
        // the token cleared before the new screen starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CoreApp.getInstance().removeAllActivity();
        UserControl.getInstance().clearUserInfo();
        context.startActivity(intent);
    }

    public static boolean isEquals(Object a, Object b) {
        // Null-safe: two nulls are equal, a null and a non-null are not.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 判断当前网络是否连接
     */
    public static boolean isNetworkConnected() {
        Context context = CoreApp.getInstance().getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network must exist and be connected; null means false.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 获取进程名称
     *
     * @param pid 进程id
     * @return 进程名称
     */
    public static String getProcessName(int pid) {
        String cmdline = "/proc/" + pid + "/cmdline";
        FileReader fr = null;
        BufferedReader reader = null;
        try {
            fr = new FileReader(cmdline);
            reader = new BufferedReader(fr);
            // cmdline is NUL-separated and has no newline, so readLine returns all of it; trim
            // strips leading and trailing NULs since they are below U+0020.
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {

                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only after an exception; an empty file instead makes readLine, and so the
        // method, return null.
        return null;
    }


    public static boolean isValidList(Collection collection) {
        // False for null as well as for an empty collection.
        return collection != null && !collection.isEmpty();
    }


    /**
     * dp 转换为 px
     *
     * @param context     上下文
     * @param dp          dp
     * @return px 值
     */
    public static int dpToPx(Context context, float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp
                , context.getResources().getDisplayMetrics());
        // The cast truncates: 10dp at density 2.75 gives 27.5 and returns 27.
        return (int) px;
    }


    public static void setShadowDrawable(View view, int shapeRadius, int shadowColor, int shadowRadius,
                                         int offsetX, int offsetY) {
        // The array passed is always white; the other arguments go straight to
        // ShadowDrawable, and the view's background is replaced.
        ShadowDrawable drawable = new ShadowDrawable(1, new int[]{Color.parseColor("#ffffff")}, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
        //建议使用软件加速
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //设置背景颜色
        ViewCompat.setBackground(view, drawable);
    }

    public static String versionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // Returns versionName, or null when the lookup throws.
            name = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    public static int versionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int name = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // versionCode, or 0 when the lookup throws.
            name = info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    public static String appPackageName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // packageName from PackageInfo, or an empty string when the lookup throws.
            name = info.packageName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }


    public static <T> T cast(Object object) {
        // Unchecked: through erasure a wrong type fails with ClassCastException where the caller
        // uses the result, not here.
        return (T) object;
    }

}
