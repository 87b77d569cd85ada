/*
 * Pairs the order list, delete and cancel requests with their view callbacks. The list query takes
 * a parameter map, the other two take an order id, and failure is signalled by a bare onError.
 */
package com.ds.equipment.ui.order.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.equipment.entity.OrderBean;

import java.util.List;
import java.util.Map;

public interface DeviceOrderListContract {

    interface View extends BaseView {
        void queryOrderListSuccessed(List<OrderBean> orders);

        void onError();

        void deleteOrderSuccessed();

        void cancelOrderSuccessed();
    }


    interface Presenter extends BasePresenter<View> {
        void queryOrderList(Map<String, Object> params);

        void deleteOrder(long id);

        void cancelOrder(long id);
    }
}
