/*
 * Fetches one page of the CMS list, with the token from Constants, and hands it to the view. For a
 * non-empty page it then requests the audit progress of those ids, and the view gets that result
 * separately through getMultiAuditContentSucceed. Unlike the home-publish variant, the caller's
 * params are sent unchanged and the view receives the list before the progress request is sent.
 */
package com.ds.cms.ui.cmslist.presenter;

import android.text.TextUtils;

import com.ds.cms.api.CmsApi;
import com.ds.cms.business.Constants;
import com.ds.cms.entity.CmsListDataBean;
import com.ds.cms.entity.MultiAuditContent;
import com.ds.cms.ui.cmslist.contract.CmsListContract;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.core.utils.CommonUtils;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CmsListPresenter extends BaseMvpPresenter<CmsListContract.View> implements CmsListContract.Presenter {
    @Override
    public void getData(Map<String, Object> params) {
        // The value is unboxed from an Integer, so a missing "page" key throws
        // NullPointerException. It is captured by the observer below to decide refresh versus
        // append.
        int page = (int) params.get("page");

        RxHttpUtils.createApi("cms", CmsApi.class).getCmsList(Constants.getToken(), params).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<BaseListModel<CmsListDataBean>>() {
            @Override
            protected void onSuccess(BaseListModel<CmsListDataBean> model) {
                // page == 1 marks a refresh; the list may be empty or null here.
                mView.getDataSucceed(page == 1, model.getList());
                if (CommonUtils.isValidList(model.getList())) {
                    List<Long> auditParams = new ArrayList<>();
                    for (CmsListDataBean dataBean : model.getList()) {
                        auditParams.add(dataBean.getId());
                    }

                    // For example, ids 5 and 8 are sent as "5,8".
                    getProgress(TextUtils.join(",", auditParams));
                }
            }

            @Override
            protected void onError(ApiException e) {
                // Runs the base error handling before telling the view, so the base reaction and
                // getDataFailed both happen.
                super.onError(e);
                mView.getDataFailed(e.getMessage());
            }
        });
    }

    private void getProgress(String contentIds) {
        RxHttpUtils.createApi("cms", CmsApi.class).getMultiAuditProgress(Constants.getToken(), contentIds)
                .compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<List<MultiAuditContent>>() {
            @Override
            protected boolean isHideToast() {
                return true;
            }

            @Override
            protected void onError(ApiException e) {
                // Progress errors are only logged; the list already shown stays as it is.
                e.printStackTrace();
            }

            @Override
            protected void onSuccess(List<MultiAuditContent> multiAuditContent) {
                mView.getMultiAuditContentSucceed(multiAuditContent);
            }
        });
    }
}
