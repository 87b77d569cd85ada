/*
 * Contract between the audit screen and its presenter. audit sends a pass or a reject with a
 * reason, sendBack returns the item to a given level, and each success maps to exactly one view
 * callback.
 */
package com.ds.cms.ui.multi_audit.audit;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

public interface MultiAuditContract {
    interface View extends BaseView {
        void auditSucceed();

        void sendBackSucceed();
    }

    interface Presenter extends BasePresenter<View> {
        void audit(long id, boolean isPass,String reason);

        void sendBack(long id,int toLevel,String reason);
    }
}
