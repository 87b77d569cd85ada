/*
 * Web fragment that opens the manage page for one notice, using the id stored in its arguments
 * under NOTICE_ID, or 0 when it has no arguments.
 */
package com.norrenia.docx.app.ui.home.homepage.fragment.notice;

import com.ds.core.base.fragment.BaseAgentWebFragment;

/**
 * 通知提交的详情
 */
public class NoticeCommitDetailsFragment extends BaseAgentWebFragment {
    public static final String NOTICE_ID = "NoticeDetailsFragment_notice_id";

    @Override
    protected String getUrl() {
        long noticeId = getArguments() != null ? getArguments().getLong(NOTICE_ID) : 0;
        return BASE_URL + getWebUrlParams() + "#/notices/manage/" + noticeId;
    }
}
