/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the states a SmartRefreshLayout
 * passes through while pulled, refreshing or loading more.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading
}
