/*
 * Declares both sides of the recall screen: the presenter's recall(id, remark) request and the
 * view's recallSucceed callback.
 */
package com.ds.cms.ui.multi_audit.recall;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

public interface MultiRecallContract {
    interface View extends BaseView {

        void recallSucceed();
    }

    interface Presenter extends BasePresenter<View> {

        void recall(long id, String remark);
    }
}
