/*
 * Static helpers shared across modules. goLogin and loginOut both send the user to the login
 * screen through the home module's service, which is looked up from the module context at call
 * time. loginOut also closes every activity and clears the token first. The remaining methods are
 * small stand-alone helpers for null-safe checks, network state, process names, unit conversion,
 * view shadows and package info.
 */
package com.ds.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.CoreApp;
import com.ds.core.service.home.HomeService;
import com.ds.core.user.UserControl;
import com.ds.core.version.AppVersionControl;
import com.ds.core.wedget.ShadowDrawable;
import com.ds.http.utils.SPUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collection;

public class CommonUtils {

    public static void goLogin(Context context){

        // Removes only the persisted token key; UserControl's in-memory token and the other user
        // fields are left as they are.
        SPUtils.remove("USER_TOKEN");
        AppVersionControl.getInstance().setAppVerisonBean(null);
        // Any failure while resolving the home service or routing is printed and swallowed; the
        // token and version bean are already cleared by then.
        try {
            ModuleContext.getInstance().getServiceInstance(HomeService.class).routeLoginAct(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loginOut(Context context){
        // Activities, token and version bean are cleared before the home service is called, so
        // they stay cleared even if the try block fails.
        CoreApp.getInstance().removeAllActivity();
        UserControl.getInstance().clearUserInfo();
        AppVersionControl.getInstance().setAppVerisonBean(null);

        try {
            ModuleContext.getInstance().getServiceInstance(HomeService.class).clearAppConfig();
            ModuleContext.getInstance().getServiceInstance(HomeService.class).routeLoginAct(context);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static boolean isEquals(Object object1, Object object2) {
        // Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
        // equals on the first object decides.
        return object1 == null ? object2 == null : object1.equals(object2);
    }

    public static boolean isNetworkConnected() {

        ConnectivityManager manager = (ConnectivityManager) CoreApp.getInstance().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the result is null, which is reported as not connected.
        NetworkInfo networkinfo = manager.getActiveNetworkInfo();
        return networkinfo != null && networkinfo.isConnected();
    }

    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the arguments separated by NUL characters and usually has no newline,
            // so readLine returns all of it. trim strips trailing NULs because it removes every
            // character up to U+0020. The method returns null when the file can't be read.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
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
        return null;
    }

    public static boolean isValidList(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static int dpToPx(Context ctx, float value) {
        // The result is truncated, not rounded: at density 2.0, 1.3dp gives 2.6, which becomes 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, ctx.getResources().getDisplayMetrics());
    }

    public static void setShadowDrawable(View view, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        // The shape fill is always white; only the radii, shadow colour and offsets come from the
        // caller.
        int[] colors = {
                Color.parseColor("#ffffff")
        };
        ShadowDrawable shadowDrawable = new ShadowDrawable(ShadowDrawable.SHAPE_ROUND, colors, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);

        // Switches the whole view to a software layer, not only its background.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        ViewCompat.setBackground(view, shadowDrawable);
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object object) {
        // Unchecked: a wrong T is not caught here but fails with ClassCastException where the
        // caller uses the result.
        return (T) object;
    }

    /**
     * 获取版本名
     * @return 当前应用的版本名
     */
    public static String versionName(Context context) {
        // Returns null if this package's info cannot be found.
        PackageManager manager = context.getPackageManager();
        String name = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * 获取版本号
     */
    public static int versionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        // Stays 0 if the lookup fails; reads the int versionCode field.
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 获取应用包名
     */
    public static String appPackageName(Context context) {
        PackageManager manager = context.getPackageManager();
        // Starts as an empty string, so a failed lookup returns empty rather than null.
        String name = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.packageName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

}
