/*
 * Pairs a view and presenter for a group's detail. The group's DepBean list is fetched by group
 * id, and orders are created from a CreateOrderRequestBody. Only order creation reports failure,
 * with its ApiException.
 */
package com.ds.equipment.ui.group.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.equipment.entity.CreateOrderRequestBody;
import com.ds.equipment.entity.DepBean;
import com.ds.http.exception.ApiException;

import java.util.List;

public interface DeviceGroupDetailContract {

    interface View extends BaseView {

        void queryGroupDetailSuccessed(List<DepBean> list);

        void createOrderSuccessed();

        void createOrderFailed(ApiException e);

    }

    interface Presenter extends BasePresenter<View> {

        void queryGroupDetail(long groupId);

        void createOrder(CreateOrderRequestBody body);
    }
}
