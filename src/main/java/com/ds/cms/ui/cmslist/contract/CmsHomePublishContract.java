/*
 * Defines the presenter and view pair for the home publish list: the presenter loads with an
 * options map plus an oscId, and the view receives list pages and multi-audit details for rows
 * already shown.
 */
package com.ds.cms.ui.cmslist.contract;

import com.ds.cms.entity.CmsListDataBean;
import com.ds.cms.entity.MultiAuditContent;
import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.List;
import java.util.Map;

public interface CmsHomePublishContract {

    interface Presenter extends BasePresenter<View> {
        void getData(Map<String, Object> options, String oscId);
    }

    interface View extends BaseView {
        void getDataSucceed(boolean isRefresh, List<CmsListDataBean> dataBean);

        void getMultiAuditContentSucceed(List<MultiAuditContent> dataBean);
    }

}
