/*
 * Loads one page of recycler drafts by sending the whole map to ClueApi, with schedulers switched
 * by Transformer, and reports the list or the error message to the view.
 */
package com.ds.draft.ui.cluelist.presenter;

import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.draft.api.ClueApi;
import com.ds.draft.entity.DraftModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import java.util.Map;

public class RecyclerPresenter extends DraftPresenter {
    @Override
    public void getDraftList(Map<String, Object> map) {
        // "page" must be present as an Integer, or this unboxing cast throws; it is used only to
        // tell the view whether page 1 arrived.
        int page = (int) map.get("page");
        RxHttpUtils.createApi(ClueApi.class)
                .getRecyclerDraftList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<DraftModel>>() {
                    @Override
                    protected void onSuccess(BaseListModel<DraftModel> draftModelBaseListModel) {
                        mView.getDraftListSucceed(page == 1, draftModelBaseListModel.getList());
                    }

                    @Override
                    protected void onError(ApiException throwable) {
                        super.onError(throwable);
                        mView.getDataFailed(throwable.getMessage());
                    }
                });
    }
}
