/*
 * Pairs the presenter, which fetches one page of audit logs for a content id, with the view that
 * receives the records and a flag saying whether they replace the list.
 */
package com.ds.cms.ui.multi_audit.logs;

import com.ds.cms.entity.MultiAuditLogs;
import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.List;

public interface MultiLogsContract {

    interface Presenter extends BasePresenter<View> {

        void getLogs(long id, int page);
    }

    interface View extends BaseView {
        void getLogsSucceed(boolean refresh, List<MultiAuditLogs.RecordsBean> recordsBeans);
    }

}
