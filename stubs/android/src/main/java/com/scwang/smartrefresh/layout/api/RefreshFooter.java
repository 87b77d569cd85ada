/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the view shown below the content
 * while pulling up and loading more; told of each state change and of "no more data".
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);

    void setNoMoreData(boolean noMoreData);
}
