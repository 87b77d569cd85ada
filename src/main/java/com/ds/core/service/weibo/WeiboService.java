/*
 * Declares weibo entry points: open the list screen, embed the list as a fragment, or open one
 * item's details by id.
 */
package com.ds.core.service.weibo;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface WeiboService {

    void navigationWeiBo(Context context);

    Fragment getWeiboListFragment();

    void navigationWeiBoDetails(Context context, long id);

}
