/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the classic pull-up footer, a
 * status text (pull / release / loading / no more data) with a progress wheel while loading.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ClassicsView;

public class ClassicsFooter extends ClassicsView implements RefreshFooter {

    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library's ClassicsFooter also shows an arrow while pulled; here only the text and,
        // while loading, the wheel appear.
        show("上拉加载更多", false);
    }

    /** Size of the progress wheel in dp. */
    public ClassicsFooter setDrawableSize(float size) {
        applyDrawableSize(size);
        return this;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        onStateChanged(null, RefreshState.None, RefreshState.None);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        if (mNoMoreData) {
            show("没有更多数据了", false);
            return;
        }
        switch (newState) {
            case ReleaseToLoad:
                show("释放立即加载", false);
                break;
            case Loading:
                show("正在加载...", true);
                break;
            default:
                show("上拉加载更多", false);
                break;
        }
    }
}
