/*
 * Pairs a column list View with its Presenter: getData should deliver a List of ColumnBean to
 * getDataSucceed.
 */
package com.ds.cms.ui.cmscreate.contract;

import com.ds.cms.entity.ColumnBean;
import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.List;

public interface ColumnSelectContract {
    interface View extends BaseView {
        void getDataSucceed(List<ColumnBean> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }

}
