/*
 * Hosts one fragment chosen at run time by its class name, which the intent carries under
 * KEY_FRAGMENT_NAME, and gives subclasses hooks to shape the screen. The static start methods
 * build the intent and hand it to contextStartActivity. onCreate runs in a fixed order: status bar
 * styling, content layout, fragment creation from the intent, initView with its addTopView hook,
 * initData, and a portrait lock. Back presses go to the hosted fragments first and fall back to
 * the default only when none handles them.
 */
package com.ds.xedit.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ds.xedit.R;
import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * 使用fragmentName动态展示fragment， 可以使用子类 activity
 */
public class XEditDefaultFragmentActivity extends FragmentActivity {
    public static final String KEY_FRAGMENT_NAME = "com.ds.xedit.XEditDefaultFragmentActivity_fragment_name";

    public static void start(Context context, String fragmentName){
        Intent intent = new Intent(context, XEditDefaultFragmentActivity.class);
        intent.putExtra(KEY_FRAGMENT_NAME, fragmentName);
        contextStartActivity(context, intent);
    }

    public static void start(Context context, String fragmentName, Bundle bundle){
        Intent intent = new Intent(context, XEditDefaultFragmentActivity.class);
        intent.putExtra(KEY_FRAGMENT_NAME, fragmentName);
        if (bundle != null)
            intent.putExtras(bundle);
        contextStartActivity(context, intent);
    }

    /**
     * Reuses the caller's intent, keeping its extras and flags but pointing it at this activity.
     */
    public static void start(Context context, String fragmentName, Intent intent){
        if(intent == null){
            intent = new Intent(context, XEditDefaultFragmentActivity.class);
        }else {
            intent.setClass(context, XEditDefaultFragmentActivity.class);
        }
        intent.putExtra(KEY_FRAGMENT_NAME, fragmentName);
        contextStartActivity(context, intent);
    }

    /**
     * Tries a plain start first; if that throws, for example from a non-Activity context, it
     * retries once with FLAG_ACTIVITY_NEW_TASK and only prints a second failure.
     */
    public static void contextStartActivity(Context context, Intent intent){
        try {
            context.startActivity(intent);
        } catch (Exception e){
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    protected Fragment fragment;
    protected LinearLayout topViewContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses overriding these hooks get this order: the status bar is styled before the
        // layout is set, and the fragment transaction is queued before initView looks up views.
        setStatusBar();
        setContentView(getLayoutId());
        doIntent();
        initView();
        initData();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected int getLayoutId() {
        return R.layout.xedit_default_fragment_activity_layout;
    }

    /**
     * 设置状态栏
     */
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(setBlackTextStatusBar(),0.2f)
                .keyboardEnable(setKeyBoardEnable())
                .init();
    }

    /**
     * 设置状态栏字体
     * @return true 黑色字体 false 白色字体
     */
    protected boolean setBlackTextStatusBar(){
        return false;
    }

    /**
     * 键盘的监听
     */
    protected boolean setKeyBoardEnable() {
        return false;
    }

    private void doIntent() {
        String fragmentName = getIntent().getStringExtra(KEY_FRAGMENT_NAME);
        // Without a name no fragment is added, and only the layout and top views are shown.
        if(TextUtils.isEmpty(fragmentName)){
            return;
        }
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            String fragName = "container_frag";
            // After a recreation the fragment manager has already restored the tagged fragment, so
            // it is shown again instead of a second copy being added.
            fragment = fragmentManager.findFragmentByTag(fragName);
            if(fragment == null){
                // Invokes the first public constructor with no arguments, so the named class must
                // be a Fragment whose first public constructor takes none. The fragment receives
                // every intent extra, including the fragment name, as its arguments.
                Class fragmentClass = Class.forName(fragmentName);
                Constructor cons[] = fragmentClass.getConstructors();
                fragment = (Fragment) cons[0].newInstance();
                fragment.setArguments(getIntent().getExtras());
                ft.add(R.id.xedit_defautl_fragment_activity_container_fl, fragment, fragName);
            } else {
                ft.show(fragment);
            }
            ft.commit();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    protected void initData() {
    }

    protected void initView() {
        topViewContainer = findViewById(R.id.xedit_defautl_fragment_activity_top_bar_ll);
        addTopView(topViewContainer);
    }

    protected void addTopView(LinearLayout topViewContainer){

    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Reads the platform's status_bar_height dimension and returns 0 when the resource id is
        // not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Offers the event to the window's views first and returns true if they consume it;
        // otherwise Activity's default dispatch runs.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // BackHandlerHelper lets the hosted fragments consume the back press; only when none does
        // is the activity's default, finishing it, applied.
        if(!BackHandlerHelper.handleBackPress(this)){
            super.onBackPressed();
        }
    }
}
