/*
 * Loads one page of CMS content from the given URL with "state" forced to 0 and passes it to the
 * view. If the page has items, it also sends a second request for the audit progress of their ids.
 * The progress request starts before the view gets the list, but its result comes back later
 * through its own callback, getMultiAuditContentSucceed. A progress failure is only logged, so the
 * list still shows without progress data.
 */
package com.ds.cms.ui.cmslist.presenter;

import android.text.TextUtils;

import com.ds.cms.api.CmsApi;
import com.ds.cms.business.Constants;
import com.ds.cms.entity.CmsListDataBean;
import com.ds.cms.entity.MultiAuditContent;
import com.ds.cms.ui.cmslist.contract.CmsHomePublishContract;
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

public class CmsHomePublishPresenter extends BaseMvpPresenter<CmsHomePublishContract.View> implements CmsHomePublishContract.Presenter {
    private String cmsUrl = "";
    private String token = "";

    @Override
    public void getData(Map<String, Object> params, String cmsUrl) {
        // "page" must be present and boxed as an Integer: a missing key throws
        // NullPointerException on unboxing, and any other type throws ClassCastException.
        int page = (int) params.get("page");
        // Only page 1 counts as a refresh; every later page is reported with isRefresh false.
        final boolean isRefresh = page == 1;

        // This writes into the caller's map, so the caller sees state=0 after the call.
        params.put("state",0);

        RxHttpUtils.cancel();

        CmsApi.getInstance().getCmsList(cmsUrl, params).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<BaseListModel<CmsListDataBean>>() {
            @Override
            protected void onSuccess(BaseListModel<CmsListDataBean> model) {
                // An empty or invalid list skips the progress request entirely.
                if (CommonUtils.isValidList(model.getList())) {
                    List<Long> auditParams = new ArrayList<>();
                    for (CmsListDataBean dataBean : model.getList()) {
                        auditParams.add(dataBean.getId());
                    }

                    // Ids are joined with commas, e.g. items 5, 8 and 13 become "5,8,13".
                    getProgress(TextUtils.join(",", auditParams));
                }
                // Called even when the list is empty or null, so the view must handle both.
                mView.getDataSucceed(isRefresh, model.getList());
            }

            @Override
            protected void onError(ApiException e) {
                mView.getDataFailed(e.getMessage());
            }
        });
    }

    /**
     * Uses the token from Constants.getToken() for each call, and hides the observer's toast, so a
     * failed progress lookup stays silent for the user.
     */
    private void getProgress(String contentIds) {
        RxHttpUtils.createApi("cms", CmsApi.class).getMultiAuditProgress(Constants.getToken(), contentIds)
                .compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<List<MultiAuditContent>>() {
            @Override
            protected boolean isHideToast() {
                return true;
            }

            @Override
            protected void onError(ApiException e) {
                e.printStackTrace();
            }

            @Override
            protected void onSuccess(List<MultiAuditContent> multiAuditContent) {
                mView.getMultiAuditContentSucceed(multiAuditContent);
            }
        });
    }
}
