/*
 * Hosts one fragment of the director sub-app, named by the intent extra KEY_FRAGMENT_NAME, under
 * an optional top area. start packs the name (and any bundle, which becomes the fragment's
 * arguments together with the name) into the intent. initView adds the fragment, then hands the
 * top container to addTopView, which subclasses such as WhiteTopBarActivity fill. Back presses go
 * to the hosted fragment's onBackPressed first (FragmentBackHandler), then to the default.
 */
package com.ds.anyicore.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ds.anyicore.R;
import com.ds.fragmentbackhandler.BackHandlerHelper;

public class DefaultFragmentActivity extends BaseActivity {
    public static final String KEY_FRAGMENT_NAME = "com.norrenia.docx.app.DefaultFragmentActivity_fragment_name";
    private static final String FRAGMENT_TAG = "container_frag";

    protected Fragment fragment;
    protected LinearLayout topViewContainer;

    public static void start(Context context, String fragmentName) {
        start(context, fragmentName, null);
    }

    public static void start(Context context, String fragmentName, Bundle bundle) {
        Intent intent = new Intent(context, DefaultFragmentActivity.class);
        intent.putExtra(KEY_FRAGMENT_NAME, fragmentName);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_default_fragment;
    }

    @Override
    protected void initView() {
        addFragment();
        topViewContainer = findViewById(R.id.linear_top_container);
        addTopView(topViewContainer);
    }

    @Override
    protected void initData() {
    }

    /**
     * Hook for a top bar above the fragment; the container is empty by default.
     */
    protected void addTopView(LinearLayout topLayout) {
    }

    /**
     * The fragment class needs a public no-argument constructor. After recreation the restored
     * fragment is reused instead of being added twice.
     */
    private void addFragment() {
        String fragmentName = getIntent().getStringExtra(KEY_FRAGMENT_NAME);
        if (TextUtils.isEmpty(fragmentName)) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment != null) {
            return;
        }
        try {
            fragment = (Fragment) Class.forName(fragmentName).getConstructor().newInstance();
            fragment.setArguments(getIntent().getExtras());
            fragmentManager.beginTransaction()
                    .add(R.id.frame_fragment_container, fragment, FRAGMENT_TAG)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressed();
        }
    }
}
