/*
 * Sends audit decisions to CmsApi with the token from Constants. audit posts a MultiAuditRequest
 * with "PASS" or "REJECT" and the reason; sendBack posts a map with the target level and a remark.
 * Both requests hide the observer's toast and show their own failure text followed by the server
 * message; on success they call the matching view method.
 */
package com.ds.cms.ui.multi_audit.audit;

import com.ds.cms.api.CmsApi;
import com.ds.cms.business.Constants;
import com.ds.cms.entity.MultiAuditRequest;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class MultiAuditPresenter extends BaseMvpPresenter<MultiAuditContract.View> implements MultiAuditContract.Presenter {
    @Override
    public void audit(long id, boolean isPass, String reason) {
        // isPass is captured by the observer's onError to choose the failure text.
        CmsApi.getInstance().multiAuditContent(Constants.getToken(), id, new MultiAuditRequest(isPass ? "PASS" : "REJECT", reason))
                .compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<ResponseBody>() {
            // Returns true to hide the observer's toast; failures are reported by the toast in
            // onError instead.
            @Override
            protected boolean isHideToast() {
                return true;
            }

            @Override
            protected void onSuccess(ResponseBody responseBody) {
                mView.auditSucceed();
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                // For example, a failed pass shows the pass-failure text, a space, then
                // e.getMessage().
                ToastUtils.showToast((isPass ? "审批通过失败 " : "审批否决失败 ") + e.getMessage());
            }
        });
    }

    @Override
    public void sendBack(long id, int toLevel, String reason) {
        HashMap<String, Object> map = new HashMap<>();
        // These keys are the request body fields for the target level and the remark.
        map.put("to_level",toLevel);
        map.put("remark",reason);

        CmsApi.getInstance().multiAuditSendBack(Constants.getToken(), id, map).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<ResponseBody>() {

            @Override
            protected boolean isHideToast() {
                return true;
            }

            @Override
            protected void onSuccess(ResponseBody responseBody) {
                mView.sendBackSucceed();
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                // Uses the same failure text as a rejection in audit, because a send-back is a
                // form of rejection.
                ToastUtils.showToast("审批否决失败 " + e.getMessage());
            }
        });
    }
}
