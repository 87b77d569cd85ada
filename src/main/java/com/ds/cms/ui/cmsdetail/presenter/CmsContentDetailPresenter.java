/*
 * Drives the CMS content detail screen by turning View requests into network calls and permission
 * checks, then calling the held View back with results. Detail loading zips the content with its
 * multi-audit progress. Preview uses the token looked up at construction, while detail uses
 * Constants.getToken(). Content actions go to CmsOperationManager through observers that report
 * only success to the View. Button permissions are checked one path at a time, and each granted
 * path is shown on its own.
 */
package com.ds.cms.ui.cmsdetail.presenter;

import android.content.Context;

import com.norrenia.modulehub.ModuleContext;
import com.ds.cms.api.CmsApi;
import com.ds.cms.api.request.CmsPreviewRequest;
import com.ds.cms.business.CmsOperationManager;
import com.ds.cms.business.CmsUserManager;
import com.ds.cms.business.Constants;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.service.CmsUploadReceive;
import com.ds.cms.ui.cmsdetail.contract.CmsContentDetailContract;
import com.ds.core.http.CoreComObserver;
import com.ds.core.service.home.HomeService;
import com.ds.core.utils.CommonUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Cms新闻动态详情 Presenter
 */
public class CmsContentDetailPresenter implements CmsContentDetailContract.Presenter {
    CmsContentDetailContract.View mView;
    /**
     * Filled once in the constructor from HomeService; if that lookup throws, it keeps its initial
     * value and preview requests are sent with it.
     */
    private String token = "";

    public CmsContentDetailPresenter(CmsContentDetailContract.View view){
        try {
            token = ModuleContext.getInstance()
                    .getServiceInstance(HomeService.class)
                    .getBaviewToken();
        }catch (Exception e){
            e.printStackTrace();
        }
        this.mView = view;
    }

    @Override
    public void getDetail(String contentId) {
        // zip waits for both requests. An audit-progress failure is replaced with an empty list so
        // the detail still loads, while a detail failure reaches onError and showError.
        Observable
                .zip(CmsApi.getInstance().getMultiAuditProgress(Constants.getToken(), String.valueOf(contentId)).onErrorResumeNext(Observable.just(new ArrayList<>())),CmsApi.getInstance().getCmsDetailRequest(Constants.getToken(), String.valueOf(contentId)), (multiAuditContentEntities, response) -> {
                    // Only the first audit-progress entry is attached; with an empty list the
                    // bean's multi-audit content is left untouched.
                    if (CommonUtils.isValidList(multiAuditContentEntities)) {
                        response.setMultiAuditContent(multiAuditContentEntities.get(0));
                    }
                    return response;
                }).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<CmsDetailBean>() {
                    @Override
                    protected void onSuccess(CmsDetailBean response) {
                        mView.getDetailSucceed(response);
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        mView.showError(exception.getMessage());
                    }
                });
    }

    @Override
    public void getCmsPreviewId(String contentId, CmsPreviewRequest request) {

        CmsApi.getInstance().getCmsPreviewId(token, request).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        // Gson reads the body as a JSON string, removing its quotes and escapes
                        // before the URL is passed to the View.
                        String url = new Gson().fromJson(s, String.class);
                        mView.getCmsPreviewIdSucceed(url);
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        mView.showError(exception.getMessage());
                    }
                });
    }

    @Override
    public void checkBtmBtnPermission(long state, long account_id) {
        // Nothing is shown for an unknown state; otherwise edit and delete are always checked. For
        // example, DRAFT also checks add and publish, PENDING adds publish and audit, REJECT adds
        // only add, and PUBLISHED gets revoke when edit is granted.
        if (state == Constants.CmsContentState.UNKNOWN.state) {
            return;
        }
        // 编辑权限
        getBtmBtnPermission(account_id, "@edit");
        // 删除权限
        getBtmBtnPermission(account_id, "@delete");
        // 新建权限
        if (state == Constants.CmsContentState.DRAFT.state || state == Constants.CmsContentState.REJECT.state) {
            getBtmBtnPermission(account_id, "@add");
        }
        // 发布权限
        if (!(state == Constants.CmsContentState.PUBLISHED.state || state == Constants.CmsContentState.REJECT.state)) {
            getBtmBtnPermission(account_id, "@publish");
        }

        if (state == Constants.CmsContentState.PENDING.state) {
            // 审核权限
            getBtmBtnPermission(account_id, "@audit");
        }

        if (state == Constants.CmsContentState.PUBLISHED.state) {
            // 已发布状态图标特殊处理
            CmsUserManager.getInstance().checkPermission(account_id, "@edit", (success) -> {
                if (success) {
                    mView.showBtmBtn("@revoke");
                }
            });

        }
    }

    @Override
    public void deleteCmsContent(long contentId) {
        CmsOperationManager.getInstance().delete(contentId, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String response) {
                mView.deleteCmsContentSucceed();
            }
        });
    }

    @Override
    public void publishCmsContent(Context context, long contentId, CmsDetailBean bean) {
        // The observer is built with the content id, and its own onSuccess runs first, before the
        // View is told.
        CmsOperationManager.getInstance().publish(bean, new CmsUploadReceive.ComObserver<String>(contentId) {
            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                mView.publishCmsContentSucceed();
            }
        });
    }

    @Override
    public void auditCmsContent(long contentId, boolean isPassed) {
        CmsOperationManager.getInstance().audit(String.valueOf(contentId), isPassed, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String response) {
                mView.auditCmsContentSucceed(isPassed);
            }
        });
    }

    @Override
    public void submitCmsContent(String contentId, CmsDetailBean bean) {
        // The string returned by submit is handed to the View as the content id.
        CmsOperationManager.getInstance().submit(bean, new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String response) {
                mView.submitCmsContentSucceed(response);
            }
        });
    }

    /**
     * Asks CmsUserManager whether the account holds nodePath and, only if it does, shows the
     * button keyed by that same path.
     */
    private void getBtmBtnPermission(long accountId, String nodePath) {
        CmsUserManager.getInstance().checkPermission(accountId, nodePath, (hasPermission) -> {
            if (hasPermission) {
                mView.showBtmBtn(nodePath);
            }
        });
    }
}
