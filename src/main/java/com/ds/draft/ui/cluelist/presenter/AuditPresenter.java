/*
 * Reuses DraftPresenter but sends the draft-list request to the audit endpoint. The page number is
 * read from the map before the call, so the callback can tell the view whether the result is page
 * 1. A failure runs the base error handling and then passes the message to the view.
 */
package com.ds.draft.ui.cluelist.presenter;

import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.draft.api.ClueApi;
import com.ds.draft.entity.DraftModel;
import com.ds.draft.ui.cluelist.contract.DraftContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import java.util.Map;

public class AuditPresenter extends DraftPresenter {

    @Override
    public void getDraftList(Map<String, Object> map) {
        // The map must hold an Integer page; a missing key throws on unboxing before any request
        // is sent.
        int page = (int) map.get("page");
        RxHttpUtils.createApi(ClueApi.class).getAuditDraftList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<DraftModel>>() {
                    @Override
                    protected void onSuccess(BaseListModel<DraftModel> model) {
                        mView.getDraftListSucceed(page == 1, model.getList());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }
}
