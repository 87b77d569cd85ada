/*
 * MVP contract for the audit-order detail screen. The presenter loads an order by its order id,
 * loads the audit trail by audit id, and submits a decision. The view gets one callback per
 * result, and a failure callback only for the decision.
 */
package com.ds.equipment.ui.audit.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.equipment.entity.AuditOrderRequestBody;
import com.ds.equipment.entity.OrderAuditInfoBean;
import com.ds.equipment.entity.OrderBean;

public interface DeviceAuditDetailContract {

    interface View extends BaseView {
        void queryOrderDetailSuccessed(OrderBean bean);

        void queryOrderAuditInfoSuccessed(OrderAuditInfoBean bean);

        void auditOrderSuccessed();

        void auditOrderFailed();
    }

    interface Presenter extends BasePresenter<View> {

        void queryOrderDetail(long orderId);

        void queryOrderAuditInfo(long auditId);

        void auditOrder(long auditId, AuditOrderRequestBody body);

    }
}
