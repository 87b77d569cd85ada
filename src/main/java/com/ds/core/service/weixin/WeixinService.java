/*
 * Declares weixin entry points: open the list screen, get the list fragment, or open details
 * identified by three long ids together.
 */
package com.ds.core.service.weixin;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface WeixinService {

    void navigationWeixin(Context context);

    Fragment getWeixinListFragment();

    void navigationWeixinDetails(Context context, long id, long wb_user_id, long tweet_id);
}
