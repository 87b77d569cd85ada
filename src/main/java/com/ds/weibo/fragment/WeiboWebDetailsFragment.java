/*
 * Opens one article's web page, whose route ends in the id passed under WEIBO_ID; with no
 * arguments or no key, the id is 0.
 */
package com.ds.weibo.fragment;

import com.ds.core.base.fragment.BaseAgentWebFragment;

public class WeiboWebDetailsFragment extends BaseAgentWebFragment {


    public static final String WEIBO_ID = "WeiboWebDetailsFragment_weibo_id";

    @Override
    protected String getUrl() {
        long id;
        if (getArguments() != null) {
            id = getArguments().getLong(WEIBO_ID);
        } else {
            id = 0;
        }
        return BASE_URL + getWebUrlParams() + "#/weibo/articles/" + id;
    }

}
