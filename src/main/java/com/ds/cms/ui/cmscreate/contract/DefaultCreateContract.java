/*
 * Loads one item by its long id: Presenter.getContent takes a Context and the id, and the View
 * receives the resulting CmsDetailBean through getContentSucceed.
 */
package com.ds.cms.ui.cmscreate.contract;

import android.content.Context;

import com.ds.cms.entity.CmsDetailBean;
import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

public interface DefaultCreateContract {
    interface View extends BaseView {
        void getContentSucceed(CmsDetailBean detailBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getContent(Context ctx, long id);

    }
}
