/*
 * Opens the project detail screen: it forces XEditProjectDetailFragment as the hosted fragment and
 * uses ImmersionBar's defaults for the status bar.
 */
package com.ds.xedit.ui.activity;

import android.os.Bundle;

import com.ds.xedit.ui.fragment.XEditProjectDetailFragment;
import com.gyf.immersionbar.ImmersionBar;

public class XEditProjectDetailActivity extends XEditDefaultFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that doIntent reads it, replacing any name the caller
        // passed.
        getIntent().putExtra(XEditDefaultFragmentActivity.KEY_FRAGMENT_NAME, XEditProjectDetailFragment.class.getName());
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置状态栏
     */
    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .init();
    }
}
