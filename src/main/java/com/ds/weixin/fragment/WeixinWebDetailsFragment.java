/*
 * Opens one article's web page in DefaultFragmentActivity. The start method packs three ids into
 * the arguments, and getUrl reads them back to build the route.
 */
package com.ds.weixin.fragment;

import android.content.Context;
import android.os.Bundle;

import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.base.fragment.BaseAgentWebFragment;

public class WeixinWebDetailsFragment extends BaseAgentWebFragment {


    public static final String ACCOUNT_ID = "WeixinWebDetailsFragment_ACCOUNT_ID";
    public static final String CONTENT_ID = "WeixinWebDetailsFragment_CONTENT_ID";

    public static final String WEIXIN_ID = "WeixinWebDetailsFragment_WEIXIN_ID";

    public static void start(Context context, long weixinId, long accountId, long contentId) {
        Bundle bundle = new Bundle();
        bundle.putLong(WEIXIN_ID, weixinId);
        bundle.putLong(ACCOUNT_ID, accountId);
        bundle.putLong(CONTENT_ID, contentId);
        DefaultFragmentActivity.start(context, WeixinWebDetailsFragment.class.getName(), bundle);
    }

    @Override
    protected String getUrl() {
        long weixinId, accountId, contentId;
        if (getArguments() != null) {
            weixinId = getArguments().getLong(WEIXIN_ID);
            accountId = getArguments().getLong(ACCOUNT_ID);
            contentId = getArguments().getLong(CONTENT_ID);
        } else {
            // With no arguments, each id is 0; with arguments but a missing key, Bundle.getLong
            // also gives 0.
            weixinId = 0;
            accountId = 0;
            contentId = 0;
        }
        // For accountId 7, contentId 3 and weixinId 12, the route is #/weixin/7/content/3/12. The
        // item id goes last even though start takes it first.
        return BASE_URL + getWebUrlParams() + "#/weixin/" + accountId + "/content/" + contentId + "/" + weixinId;
    }

}
