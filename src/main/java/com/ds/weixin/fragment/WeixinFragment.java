/*
 * Loads the web page built from BASE_URL, the web parameters and the weixin route.
 */
package com.ds.weixin.fragment;

import com.ds.core.base.fragment.BaseAgentWebFragment;

/**
 * 微信
 */
public class WeixinFragment extends BaseAgentWebFragment {

    @Override
    protected String getUrl() {
        return BASE_URL + getWebUrlParams() + "#/weixin";
    }
}
