/*
 * Base for the app's AppCompat screens. It registers each instance with CoreApp, sets up the
 * ImmersionBar status bar, inflates getLayoutId and binds ButterKnife views, then calls the
 * subclass's initView and initData in that order. Phones are locked to portrait by a diagonal-size
 * test. Subclasses tune the status bar through overridable hooks and inherit a message loading
 * dialog plus empty BaseView callbacks.
 */
package com.ds.anyicore.base.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ds.anyicore.CoreApp;
import com.ds.anyicore.R;
import com.ds.anyicore.base.view.BaseView;
import com.ds.anyicore.wedget.MMLoading;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

/**
 * 普通Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    private Unbinder mUnbinder;
    protected ImmersionBar mImmersionBar;
    protected AppManager appManager;
    private MMLoading mmLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate and removed in onDestroy, so CoreApp tracks every live
        // subclass instance.
        CoreApp.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        appManager = AppManager.getAppManager();
        // A window feature must be requested before any content is set, so this step comes before
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setStatusBar();
        setContentView(getLayoutId());
        // Bound after the layout is inflated so the annotated views exist, and before initView so
        // subclasses can use them.
        mUnbinder = ButterKnife.bind(this);
        initView();
        initData();
        //非平板时锁定竖屏
        if (!isPad(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected void setStatusBar() {
        // The second argument to statusBarDarkFont is the alpha ImmersionBar applies to the bar on
        // devices that cannot switch its text colour.
        ImmersionBar.with(this)
                .statusBarDarkFont(setBlackTextStatusBar(), 0.2f)
                .keyboardEnable(setKeyBoardEnable())
                .setOnKeyboardListener(getKeyboardListener())
                .init();
    }

    protected boolean setKeyBoardEnable() {
        return false;
    }

    protected boolean setBlackTextStatusBar() {
        return false;
    }

    //键盘监听，默认无
    protected OnKeyboardListener getKeyboardListener() {
        return null;
    }

    @Override
    protected void onDestroy() {
        CoreApp.getInstance().removeActivity(this);
        // ButterKnife returns Unbinder.EMPTY when nothing was bound; views are released before
        // super.onDestroy.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        super.onDestroy();
    }

    /**
     * A statusBar of 0 gives a transparent bar with light text and no system-window padding. Any
     * other value is used as the bar colour, with dark text and fitsSystemWindows. This works on
     * the protected mImmersionBar field, not the builder from setStatusBar, and any exception is
     * printed and swallowed.
     */
    protected void mStatusBar(int statusBar) {
        try {
            if (statusBar == 0) {
                if (!ImmersionBar.isSupportStatusBarDarkFont()) {
                    mImmersionBar
                            .statusBarDarkFont(false, 0.0f)
                            .fitsSystemWindows(false)
                            .statusBarColor(R.color.transparent)
                            .init();
                } else {
                    mImmersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent)
                            .statusBarDarkFont(false).init();
                }
            } else {
                if (!ImmersionBar.isSupportStatusBarDarkFont()) {
                    mImmersionBar.statusBarDarkFont(true, 0.5f)
                            .fitsSystemWindows(true)
                            .statusBarColor(statusBar)
                            .init();
                } else {
                    mImmersionBar.fitsSystemWindows(true).statusBarColor(statusBar).statusBarDarkFont(true).init();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // Looks up the platform's own status_bar_height dimension; a missing resource gives id 0,
        // so the method returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static boolean isPad(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);

        // Compute screen size
        float screenWidth = dm.widthPixels / dm.xdpi;
        float screenHeight = dm.heightPixels / dm.ydpi;
        // Inches per axis are pixels divided by dpi, and the diagonal follows from Pythagoras. For
        // example, 1080x1920 at 480 dpi gives 2.25 and 4.0, about 4.59 inches, so the device
        // counts as a phone. 1600x2560 at 320 dpi gives 5 and 8, about 9.43 inches, so it counts
        // as a pad.
        double size = Math.sqrt(Math.pow(screenWidth, 2)
                + Math.pow(screenHeight, 2));
        return size > 7.0;
    }

    /**
     * 获取布局ID
     *
     * @return 资源Id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化Views
     */
    protected abstract void initView();

    /**
     * 加载数据
     */
    protected abstract void initData();

    @Override
    public void showLoading() {

    }

    public void showLoading(String msg) {
        // Each call builds a fresh dialog with the given message, dismissing any earlier one
        // first, so only one dialog is held at a time.
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(this)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setCancelOutside(true)
                    .create();
        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(this)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setCancelOutside(true)
                    .create();
        }
        mmLoading.show();
    }

    protected void hideLoading() {
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void getDataFailed(String msg) {
    }

    @Override
    public void reLoad() {

    }
}
