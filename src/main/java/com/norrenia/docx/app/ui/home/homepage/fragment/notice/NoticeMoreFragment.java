/*
 * Web fragment that opens the notice list route appended to the base URL and web parameters.
 */
package com.norrenia.docx.app.ui.home.homepage.fragment.notice;

import com.ds.core.base.fragment.BaseAgentWebFragment;

/**
 * 通知列表
 */
public class NoticeMoreFragment extends BaseAgentWebFragment {
    @Override
    protected String getUrl() {
        return BASE_URL + getWebUrlParams() + "#/notice";
    }
}
