/*
 * MVP contract for the audit list: the presenter runs a query described by a key-value map and
 * reports back to the view either the resulting audit list or a failure.
 */
package com.ds.equipment.ui.audit.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.equipment.entity.AuditBean;

import java.util.List;
import java.util.Map;

public interface DeviceAuditListContract {

    interface View extends BaseView {
        void queryAuditListSuccessed(List<AuditBean> auditBeanList);

        void queryAuditListFailed();
    }

    interface Presenter extends BasePresenter<View> {

        void queryAuditList(Map<String, Object> query);

    }
}
