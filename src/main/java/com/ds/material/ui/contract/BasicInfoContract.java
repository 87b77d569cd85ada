/*
 * Pairs a presenter that asks for a material's details by its long id with a view callback that
 * receives them as a MaterialInfoBean.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.MaterialInfoBean;

public interface BasicInfoContract {

    interface Presenter extends BasePresenter<View> {
        void getMaterialInfo(long materialSId);
    }

    interface View extends BaseView {
        void getMaterialInfo(MaterialInfoBean dataBean);
    }
}
