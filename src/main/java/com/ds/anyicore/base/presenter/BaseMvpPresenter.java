/*
 * Base presenter of the director sub-app: keeps the attached view in mView (core's
 * BaseMvpPresenter). Not abstract: a screen that calls its API itself uses a plain instance.
 */
package com.ds.anyicore.base.presenter;

import com.ds.anyicore.base.view.BaseView;

public class BaseMvpPresenter<V extends BaseView> extends com.ds.core.base.presenter.BaseMvpPresenter<V>
        implements BasePresenter<V> {
}
