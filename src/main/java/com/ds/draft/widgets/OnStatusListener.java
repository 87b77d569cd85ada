/*
 * Callback asking the host to reopen the draft's detail page.
 */
package com.ds.draft.widgets;

public interface OnStatusListener {
    /**
     * 需要重新进入草稿的详情页面
     */
    void onNeedRefresh();
}
