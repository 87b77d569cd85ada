/*
 * Web fragment that opens the detail page for one notice, using the id from its arguments under
 * NOTICE_ID, or 0 without arguments.
 */
package com.norrenia.docx.app.ui.home.homepage.fragment.notice;

import com.ds.core.base.fragment.BaseAgentWebFragment;

/**
 * 通知详情
 */
public class NoticeDetailsFragment extends BaseAgentWebFragment {
    public static final String NOTICE_ID = "NoticeDetailsFragment_notice_id";

    @Override
    protected String getUrl() {
        long noticeId = getArguments() != null ? getArguments().getLong(NOTICE_ID) : 0;
        return BASE_URL + getWebUrlParams() + "#/notices/" + noticeId;
    }
}
