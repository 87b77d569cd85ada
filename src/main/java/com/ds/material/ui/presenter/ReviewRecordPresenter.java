/*
 * Fetches the review records of one material through MaterialApi and gives the list to
 * ReviewRecordContract.View. This presenter holds no state beyond the inherited mView.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.NotationBean;
import com.ds.material.ui.contract.ReviewRecordContract;

import java.util.ArrayList;

public class ReviewRecordPresenter extends BaseMvpPresenter<ReviewRecordContract.View> implements ReviewRecordContract.Presenter {


    @Override
    public void getRecordList(long id) {
        RxHttpUtils.createApi(MaterialApi.class).getMaterialReviewList(id).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ArrayList<NotationBean>>() {
                    // The records arrive as a concrete ArrayList of NotationBean and are passed on
                    // unchanged.
                    @Override
                    protected void onSuccess(ArrayList<NotationBean> bean) {
                        mView.getRecordList(bean);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                    }
                });
    }
}
