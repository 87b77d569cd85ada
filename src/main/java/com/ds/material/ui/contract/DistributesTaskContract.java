/*
 * Declares a presenter that fetches a distributes-task list from a map of query parameters, and a
 * view that receives the whole DistributesTaskBean.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.DistributesTaskBean;

import java.util.Map;

public interface DistributesTaskContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Keys and values in the map are untyped, so the implementation decides which entries it
         * reads.
         */
        void getDistributesTaskList(Map<String, Object> params);

    }

    interface View extends BaseView {
        void getListSuccess(DistributesTaskBean taskBean);

    }
}
