/*
 * A web fragment whose address is the base URL plus the shared query parameters, followed by a
 * fixed follow-message hash route.
 */
package com.norrenia.docx.app.ui.usercenter.mine.fragment;

import com.ds.core.base.fragment.BaseAgentWebFragment;

public class GZMsgWebFragment extends BaseAgentWebFragment {

    @Override
    protected String getUrl() {
        return BASE_URL + getWebUrlParams() + "#/user/message/follow";
    }
}
