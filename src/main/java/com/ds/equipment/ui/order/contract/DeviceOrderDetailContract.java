/*
 * Pairs each order-detail request on the presenter with the view callback it answers: order detail
 * by order id, audit info by audit id, and cart addition by a list of request bodies. Only
 * successes have callbacks, and cart success carries no data.
 */
package com.ds.equipment.ui.order.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.equipment.entity.AddCartRequestBody;
import com.ds.equipment.entity.OrderAuditInfoBean;
import com.ds.equipment.entity.OrderBean;

import java.util.List;

public interface DeviceOrderDetailContract {

    interface View extends BaseView {
        void queryOrderDetailSuccessed(OrderBean orderBean);

        void queryOrderAuditInfoSuccessed(OrderAuditInfoBean orderAuditInfoBean);

        void addCartSuccessed();
    }


    interface Presenter extends BasePresenter<View> {
        void queryOrderDetail(long orderId);

        void queryOrderAuditInfo(long auditId);

        void addCart(List<AddCartRequestBody> requestBodies);
    }
}
