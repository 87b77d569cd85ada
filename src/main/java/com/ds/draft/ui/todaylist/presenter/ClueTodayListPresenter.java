/*
 * Fetches one page of the clue list with the caller's query map and reports it to the view.
 * Whether the result replaces or appends is decided from the page value at call time. Failures
 * pass the API exception message to getDataFailed.
 */
package com.ds.draft.ui.todaylist.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.model.BaseListModel;
import com.ds.draft.api.ClueApi;
import com.ds.draft.entity.DraftModel;
import com.ds.draft.ui.todaylist.contract.ClueTodayListContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

import java.util.Map;

public class ClueTodayListPresenter extends BaseMvpPresenter<ClueTodayListContract.View> implements ClueTodayListContract.Presenter {

    /**
     * Created once in the constructor and reused for every getData call.
     */
    private final ClueApi api;

    public ClueTodayListPresenter() {
        api = RxHttpUtils.createApi(ClueApi.class);
    }

    @Override
    public void getData(Map<String, Object> params) {
        // The page entry must be present and an Integer, or the unboxing cast throws; page 1 marks
        // a refresh.
        boolean isRefresh = (int) params.get("page") == 1;
        api.getClueList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<BaseListModel<DraftModel>>() {
                    @Override
                    protected void onError(ApiException exception) {
                        mView.getDataFailed(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(BaseListModel<DraftModel> model) {
                        mView.getDataSucceed(isRefresh, model.getList());
                    }
                });
    }

}
