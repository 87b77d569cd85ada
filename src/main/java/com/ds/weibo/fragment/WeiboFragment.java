/*
 * Loads the web page built from BASE_URL, the web parameters and the weibo route.
 */
package com.ds.weibo.fragment;

import com.ds.core.base.fragment.BaseAgentWebFragment;

/**
 * 微博
 */
public class WeiboFragment extends BaseAgentWebFragment {


    @Override
    protected String getUrl() {
        return BASE_URL + getWebUrlParams() + "#/weibo";
    }
}
