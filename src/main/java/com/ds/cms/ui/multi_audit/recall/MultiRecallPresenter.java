/*
 * Sends a recall request for one audit item through CmsApi and reports the outcome. On success it
 * calls back to the view; on failure it shows a toast with the error message.
 */
package com.ds.cms.ui.multi_audit.recall;

import com.ds.cms.api.CmsApi;
import com.ds.cms.business.Constants;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class MultiRecallPresenter extends BaseMvpPresenter<MultiRecallContract.View> implements MultiRecallContract.Presenter {

    @Override
    public void recall(long id, String remark) {
        HashMap<String, Object> map = new HashMap<>();
        // Only the remark travels in this map; the token and the id are passed to the call as
        // separate arguments.
        map.put("remark", remark);
        CmsApi.getInstance().multiAuditRecall(Constants.getToken(), id, map).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        mView.recallSucceed();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // Failure is reported only through this toast. The view gets no callback,
                        // so the screen stays open for another attempt.
                        ToastUtils.showToast("撤回失败 " + e.getMessage());
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }
}
