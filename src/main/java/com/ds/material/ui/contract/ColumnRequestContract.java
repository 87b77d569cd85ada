/*
 * Pairs one request with one callback: Presenter.columnInfo takes a material id, and
 * View.columnInfo takes a ColumnsInfoBean.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.ColumnsInfoBean;

public interface ColumnRequestContract {

    interface Presenter extends BasePresenter<View> {
        void columnInfo(long materialId);
    }

    interface View extends BaseView {
        void columnInfo(ColumnsInfoBean view);
    }
}
