/*
 * Pairs the multi-audit content screen with its presenter: the view requests load, delete, publish
 * or submit by content id, and the presenter answers through the matching success callbacks and
 * showBtmBtn.
 */
package com.ds.cms.ui.multi_audit.content;

import com.ds.cms.entity.CmsDetailBean;
import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

public interface MultiAuditContentContract {

    interface Presenter extends BasePresenter<View> {

        void getData(long id);

        void deleteCmsContent(long id);

        void publishCmsContent(long id, CmsDetailBean cmsDetailBean);

        void submitCmsContent(long id,CmsDetailBean cmsDetailBean);
    }

    interface View extends BaseView {

        void showBtmBtn(String tag);

        void getDetailsSucceed(MultiAuditContractData data);

        void deleteCmsContentSucceed();

        void publishCmsContentSucceed();

        void submitCmsContentSucceed(String tag);
    }
}
