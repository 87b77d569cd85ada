/*
 * Implements WeiboService by opening this module's screens in DefaultFragmentActivity, naming the
 * fragment class to show. It also hands out a new list fragment for a host to embed.
 */
package com.ds.weibo.module;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.service.weibo.WeiboService;
import com.ds.weibo.fragment.WeiboFragment;
import com.ds.weibo.fragment.WeiboListFragment;
import com.ds.weibo.fragment.WeiboWebDetailsFragment;

public class WeiboServiceImpl implements WeiboService {

    @Override
    public void navigationWeiBo(Context context) {
        DefaultFragmentActivity.start(context,WeiboFragment.class.getName());
    }

    @Override
    public void navigationWeiBoDetails(Context context, long id) {
        Bundle bundle = new Bundle();
        // Uses the same key that WeiboWebDetailsFragment reads, so the id reaches its URL.
        bundle.putLong(WeiboWebDetailsFragment.WEIBO_ID, id);
        DefaultFragmentActivity.start(context,WeiboWebDetailsFragment.class.getName(),bundle);
    }

    @Override
    public Fragment getWeiboListFragment() {
        // Each call returns a new instance, and the caller owns it.
        return new WeiboListFragment();
    }
}
