/*
 * Mirrors the group detail contract for fixed groups and differs only in taking a
 * CreateFixedOrderRequestBody. The detail query reports success alone, while order creation
 * reports success or failure with the ApiException.
 */
package com.ds.equipment.ui.group.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.equipment.entity.CreateFixedOrderRequestBody;
import com.ds.equipment.entity.DepBean;
import com.ds.http.exception.ApiException;

import java.util.List;

public interface DeviceGroupFixedDetailContract {

    interface View extends BaseView {

        void queryGroupDetailSuccessed(List<DepBean> list);

        void createOrderSuccessed();

        void createOrderFailed(ApiException e);

    }

    interface Presenter extends BasePresenter<View> {

        void queryGroupDetail(long groupId);

        void createOrder(CreateFixedOrderRequestBody body);
    }
}
