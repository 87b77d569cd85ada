/*
 * Web fragment for task messages: the page address is BASE_URL, then the web URL parameters, then
 * the "#/user/message/task" route.
 */
package com.norrenia.docx.app.ui.usercenter.mine.fragment;

import com.ds.core.base.fragment.BaseAgentWebFragment;

/**
 * 任务消息
 */
public class TaskMsgWebFragment extends BaseAgentWebFragment {

    @Override
    protected String getUrl() {
        return BASE_URL + getWebUrlParams() + "#/user/message/task";
    }
}
