/*
 * Implements the weixin service by opening fragments inside the shared DefaultFragmentActivity
 * host, which picks the fragment by its class name. The details navigation packs three ids into a
 * Bundle under keys that WeixinWebDetailsFragment defines. The list fragment is built anew on
 * every call.
 */
package com.ds.weixin.module;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.service.weixin.WeixinService;
import com.ds.weixin.fragment.WeixinFragment;
import com.ds.weixin.fragment.WeixinListFragment;
import com.ds.weixin.fragment.WeixinWebDetailsFragment;

/**
 * @desc： 微信对外接口服务实现类
 */
public class WeixinServiceImpl implements WeixinService {

    @Override
    public void navigationWeixin(Context context) {
        DefaultFragmentActivity.start(context, WeixinFragment.class.getName());
    }

    @Override
    public void navigationWeixinDetails(Context context, long weixinId, long accountId, long contentId) {
        // The keys are WeixinWebDetailsFragment's own constants, so renaming them there keeps both
        // sides in step.
        Bundle bundle = new Bundle();
        bundle.putLong(WeixinWebDetailsFragment.WEIXIN_ID, weixinId);
        bundle.putLong(WeixinWebDetailsFragment.ACCOUNT_ID, accountId);
        bundle.putLong(WeixinWebDetailsFragment.CONTENT_ID, contentId);
        DefaultFragmentActivity.start(context, WeixinWebDetailsFragment.class.getName(), bundle);
    }

    @Override
    public Fragment getWeixinListFragment() {
        // A new instance is returned on each call, and the caller is responsible for attaching it.
        return new WeixinListFragment();
    }
}
