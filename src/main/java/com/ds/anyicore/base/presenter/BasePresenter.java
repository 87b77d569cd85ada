/*
 * Presenter bound to one view of the director sub-app between attachView and detachView (core's
 * BasePresenter for anyicore views).
 */
package com.ds.anyicore.base.presenter;

import com.ds.anyicore.base.view.BaseView;

public interface BasePresenter<V extends BaseView> extends com.ds.core.base.presenter.BasePresenter<V> {
}
