/*
 * Base for the app's activities that fixes the setup order and shared screen behaviour. onCreate
 * registers the activity with both CoreApp and AppManager, styles the status bar, inflates the
 * subclass layout, binds ButterKnife views, then calls initView and initData. onDestroy undoes the
 * registrations and the binding. Subclasses tune the status bar and keyboard through overridable
 * hooks and may override the empty BaseView callbacks.
 */
package com.ds.core.base.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ds.core.CoreApp;
import com.ds.core.R;
import com.ds.core.base.view.BaseView;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

/**
 * 自定义activity化的基本功能方法，并添加到activity 管理类中
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    private Unbinder mUnbinder;
    protected AppManager appManager;
    protected ImmersionBar mImmersionBar;
    /**
     * 获取layoutId
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoreApp.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        appManager = AppManager.getAppManager();
        AppManager.getAppManager().addActivity(this);

        setStatusBar();
        // The layout must be set before ButterKnife binds, since binding looks views up in it;
        // this way initView and initData see bound fields.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        initView();
        initData();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);    //强制设定竖屏
    }

    /**
     * Default false keeps the status bar text light; subclasses return true for dark text.
     */
    protected boolean setBlackTextStatusBar() {
        return false;
    }
    /**
     * 使用 ImmersionBar 快速设置状态栏
     */
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(setBlackTextStatusBar(), 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                                                            // 如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .keyboardEnable(setKeyBoardEnable())                    //解决软键盘与底部输入框冲突问题，是否能监听弹起键盘的高度
                .setOnKeyboardListener(getKeyboardListener())
                .init();
    }

    //键盘监听，默认无
    protected OnKeyboardListener getKeyboardListener() {
        return null;
    }


    protected boolean setKeyBoardEnable() {
        return false;
    }

    @Override
    protected void onDestroy() {
        CoreApp.getInstance().removeActivity(this);
        // ButterKnife returns Unbinder.EMPTY when there is nothing to bind, so that value is
        // skipped.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    /**
     * A color of 0 gives a transparent bar with content drawn behind it and light text. Any other
     * color fills the bar, fits system windows and uses dark text, adding 0.5 alpha where dark
     * text is unsupported. Any exception is printed and ignored.
     */
    protected void mStatusBar(int statusBarColor) {
        try {
            if (statusBarColor == 0) {
                if (!ImmersionBar.isSupportStatusBarDarkFont()) {
                    mImmersionBar.statusBarDarkFont(false, 0f)
                            .fitsSystemWindows(false).statusBarColor(R.color.transparent).init();
                } else {
                    mImmersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
                }
            } else {
                if (!ImmersionBar.isSupportStatusBarDarkFont()) {
                    mImmersionBar.statusBarDarkFont(true, 0.5f)
                            .fitsSystemWindows(true).statusBarColor(statusBarColor).init();
                } else {
                    mImmersionBar.fitsSystemWindows(true).statusBarColor(statusBarColor).statusBarDarkFont(true).init();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the platform status_bar_height dimension and returns 0 when the resource id is not
     * found.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * The BaseView callbacks from here on do nothing; subclasses override the ones they need.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void reLoad() {

    }

    @Override
    public void getDataFailed(String msg) {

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


}
