/*
 * Pairs a view and presenter that fetch device groups with a parameter map supplied by the caller.
 * Unlike the detail contracts, the failure callback here carries no exception.
 */
package com.ds.equipment.ui.group.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.equipment.entity.DeviceGroupListBean;

import java.util.List;
import java.util.Map;

public interface DeviceGroupListContract {

    interface View extends BaseView {

        void queryGroupListSuccessed(List<DeviceGroupListBean> list);

        void queryGroupListFailed();

    }

    interface Presenter extends BasePresenter<View> {

        void queryGroupList(Map<String, Object> params);

    }
}
