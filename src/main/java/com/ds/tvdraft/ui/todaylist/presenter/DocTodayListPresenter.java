/*
 * Loads one page of the recent-document list through DocApi and hands its items to the view, along
 * with whether the page replaces the list or is appended to it. Failures go to the base observer
 * first and then to the view as the exception message.
 */
package com.ds.tvdraft.ui.todaylist.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.tvdraft.api.DocApi;
import com.ds.tvdraft.entity.DocListModel;
import com.ds.tvdraft.ui.todaylist.contract.DocTodayListContract;

import java.util.Map;

public class DocTodayListPresenter extends BaseMvpPresenter<DocTodayListContract.View> implements DocTodayListContract.Presenter {

    private final DocApi api;

    public DocTodayListPresenter() {
        api = RxHttpUtils.createApi(DocApi.class);
    }

    @Override
    public void getData(Map<String, Object> params) {
        // The "page" entry must be present and boxed as an Integer, or the cast or unboxing
        // throws. Page 1 marks a refresh and any other page a load-more.
        boolean isRefresh = ((Integer) params.get("page")) == 1;
        api.getDocRecentList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<DocListModel>>() {
                    @Override
                    protected void onSuccess(BaseListModel<DocListModel> docListModelBaseListModel) {
                        // A null body reaches the view as neither a success nor a failure.
                        if (docListModelBaseListModel != null) {
                            mView.getDataSucceed(isRefresh, docListModelBaseListModel.getList());
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }

                });

    }

}
