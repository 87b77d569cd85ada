/*
 * Pairs a view that receives the device model category list with a presenter that requests it. The
 * query takes no arguments and reports success only.
 */
package com.ds.equipment.ui.group.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.equipment.entity.DeviceModelBean;

import java.util.List;

public interface DeviceGroupContract {

    interface View extends BaseView {

        void queryCategoryListSuccessed(List<DeviceModelBean> list);

    }

    interface Presenter extends BasePresenter<View> {

        void queryCategoryList();

    }
}
