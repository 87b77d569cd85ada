/*
 * Defines the presenter and view pair for content lists: the presenter loads with only an options
 * map, and the view takes a list of any ICmsListEntity subtype plus multi-audit details to merge.
 */
package com.ds.cms.ui.cmslist.contract;

import com.ds.cms.entity.ICmsListEntity;
import com.ds.cms.entity.MultiAuditContent;
import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.List;
import java.util.Map;

public interface CmsListContract {
    interface Presenter extends BasePresenter<View> {
        void getData(Map<String, Object> options);
    }

    interface View extends BaseView {
        void getDataSucceed(boolean isRefresh, List<? extends ICmsListEntity> dataBean);

        void getMultiAuditContentSucceed(List<MultiAuditContent> dataBean);
    }
}
