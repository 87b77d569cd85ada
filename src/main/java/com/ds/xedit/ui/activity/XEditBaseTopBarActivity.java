/*
 * Opens a screen that hosts one fragment below a top bar with a back button, a title and a
 * right-side slot. startAct puts the fragment class name and the title in the intent. The base
 * onCreate creates the fragment and calls addTopView, which inflates the bar and finds its views.
 * Only then does setTitle copy the title into the bar, and addRightView can place extra views in
 * the right slot.
 */
package com.ds.xedit.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.xedit.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 带有TopBar的activity, 主要用于显示Fragment
 * 需要在intent中传入 key XEditDefaultFragmentActivity.KEY_FRAGMENT_NAME 对应的是 Fragment 的名称
 * title 在key  XEditBaseTopBarActivity.KEY_TOPBAR_TITLE 中
 */
public class XEditBaseTopBarActivity extends XEditDefaultFragmentActivity {
    public static final String KEY_TOPBAR_TITLE = "com.ds.xedit.XEditBaseTopBarActivity_title";

    public static void startAct(Context context, String fragmentName, String title){
        startAct(context, fragmentName, title, null);
    }

    /**
     * Extras from bundle are copied after the name and title, so a bundle carrying either key
     * replaces the value passed in.
     */
    public static void startAct(Context context, String fragmentName, String title, Bundle bundle){
        Intent intent = new Intent(context, XEditBaseTopBarActivity.class);
        intent.putExtra(XEditDefaultFragmentActivity.KEY_FRAGMENT_NAME, fragmentName);
        intent.putExtra(XEditBaseTopBarActivity.KEY_TOPBAR_TITLE, title);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // Starting an activity from a non-Activity context, such as an application context,
        // requires a new task.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private TextView titleView;
    private FrameLayout frameRightContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because titleView is only assigned inside addTopView during
        // that call.
        setTitle();
    }

    private void setTitle() {
        String title = getIntent().getStringExtra(KEY_TOPBAR_TITLE);
        titleView.setText(title);
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .init();
    }

    @Override
    protected void addTopView(LinearLayout topViewContainer) {
        super.addTopView(topViewContainer);
        LayoutInflater.from(this).inflate(R.layout.xedit_base_top_bar_layout, topViewContainer, true);
        View statusView = findViewById(R.id.xedit_base_top_bar_status_view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusView.getLayoutParams();
        // Sizes the spacer to the system status bar height, or 0 when none is found, so the bar's
        // content starts below the status bar area.
        layoutParams.height = getStatusBarHeight(this);
        statusView.setLayoutParams(layoutParams);
        titleView = findViewById(R.id.xedit_base_top_bar_title_tv);
        frameRightContainer = findViewById(R.id.xedit_base_top_bar_right_container_fl);
        findViewById(R.id.xedit_base_top_bar_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void addRightView(View view){
        // Only works after onCreate has found the container; a view that is already in it is not
        // added again.
        if(view != null && frameRightContainer.indexOfChild(view) == -1){
            frameRightContainer.addView(view);
        }
    }
}
