/*
 * Loads the draft columns and three kinds of draft list (own, collected, committed) from ClueApi
 * and hands the results to the DraftContract view. Each list call reads page from the request map
 * first and subscribes with scheduler switching. On success it reports page == 1 together with the
 * returned list, so the view can tell a first page from a later one. On error it runs the base
 * handling and then passes the message to getDataFailed. getColumns has no error override, so only
 * the base observer sees its failures.
 */
package com.ds.draft.ui.cluelist.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.draft.api.ClueApi;
import com.ds.draft.entity.ClueColumnModel;
import com.ds.draft.entity.DraftModel;
import com.ds.draft.ui.cluelist.contract.DraftContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DraftPresenter extends BaseMvpPresenter<DraftContract.View> implements DraftContract.Presenter {

    @Override
    public void getColumns() {
        RxHttpUtils.createApi(ClueApi.class).getColumns()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<ClueColumnModel>>() {
                    @Override
                    protected void onSuccess(List<ClueColumnModel> list) {
                        // A null column list becomes an empty one, so the view always receives a
                        // non-null list.
                        if (list == null)
                            list = new ArrayList<>();
                        mView.getColumnsSucceed(list);
                    }
                });
    }

    @Override
    public void getCollectDraftList(Map<String, Object> map) {
        // page must be present as an Integer. Casting a missing key fails with a
        // NullPointerException before any request is made.
        int page = (int) map.get("page");
        RxHttpUtils.createApi(ClueApi.class).getCollectDraftList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<DraftModel>>() {
                    @Override
                    protected void onSuccess(BaseListModel<DraftModel> model) {
                        // Example: a request with page 1 reports true; page 3 reports false.
                        mView.getDraftListSucceed(page == 1, model.getList());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base observer handles the error first, and then the view learns that
                        // the request failed.
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void getDraftList(Map<String, Object> map) {
        // Subclasses such as AuditPresenter override this to call a different endpoint with the
        // same callbacks.
        int page = (int) map.get("page");
        RxHttpUtils.createApi(ClueApi.class).getDraftList(map)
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

    @Override
    public void getCommitDraftList(Map<String, Object> map) {
        int page = (int) map.get("page");
        RxHttpUtils.createApi(ClueApi.class).getCommitDraftList(map)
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
