/*
 * Presenter contract tied to a BaseView subtype through attach and detach calls.
 */
package com.ds.core.base.presenter;

import com.ds.core.base.view.BaseView;

public interface BasePresenter<V extends BaseView> {
    void attachView(V baseView);

    void detachView();

    boolean isAttachView();
}
