/*
 * Declares a presenter that fetches the operation records of one material, and a view that
 * receives them as an OperationRecordBean.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.OperationRecordBean;

import java.util.Map;

public interface OperationRecordContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * The material id is a separate long argument, while the map carries the remaining query
         * parameters.
         */
        void getOperationRecord(long materialSId, Map<String, Object> params);
    }

    interface View extends BaseView {
        void getOperationRecord(OperationRecordBean bean);
    }
}
