/*
 * Defines the two sides of the CMS content detail screen. The Presenter takes requests for
 * loading, previewing, permission checks and content actions. It reports each outcome back through
 * one matching View callback, and showError carries failure messages.
 */
package com.ds.cms.ui.cmsdetail.contract;

import android.content.Context;

import com.ds.cms.api.request.CmsPreviewRequest;
import com.ds.cms.entity.CmsDetailBean;

/**
 * Cms新闻动态详情 Contract
 */
public interface CmsContentDetailContract {

    interface View {
        void getDetailSucceed(CmsDetailBean bean);

        void getCmsPreviewIdSucceed(String url);

        void showBtmBtn(String permissionType);

        void deleteCmsContentSucceed();

        void publishCmsContentSucceed();

        void submitCmsContentSucceed(String contentId);

        void auditCmsContentSucceed(boolean isPassed);

        void showError(String msg);
    }

    interface Presenter {
        void getDetail(String contentId);

        void getCmsPreviewId(String contentId, CmsPreviewRequest request);

        void checkBtmBtnPermission(long contentState, long account_id);

        void deleteCmsContent(long contentId);

        void publishCmsContent(Context context, long contentId, CmsDetailBean bean);

        void auditCmsContent(long contentId, boolean isPassed);

        void submitCmsContent(String contentId, CmsDetailBean bean);
    }
}
