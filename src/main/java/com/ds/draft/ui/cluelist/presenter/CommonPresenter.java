/*
 * Loads one page of common drafts for a column via ClueApi and reports the result to the view. The
 * map supplies "page" and "column" and is also sent with the request; on success the view gets the
 * list plus whether it is page 1, on failure the error message.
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

public class CommonPresenter extends DraftPresenter {
    @Override
    public void getDraftList(Map<String, Object> map) {
        int page = (int) map.get("page");
        long column;
        try {
            // An Integer value makes this unboxing cast throw, so the catch reads it as an int and
            // widens it to long.
            column = (long) map.get("column");
        }catch (ClassCastException e){
            e.printStackTrace();
            column = (int)map.get("column");
        }
        RxHttpUtils.createApi(ClueApi.class)
                .getCommonDraftList(column, map)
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
