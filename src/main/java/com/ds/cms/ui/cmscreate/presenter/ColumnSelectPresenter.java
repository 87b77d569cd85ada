/*
 * Fetches the columns visible to the current user from the cms API with the stored token, switches
 * schedulers, and passes either the list or the error message to the view.
 */
package com.ds.cms.ui.cmscreate.presenter;

import com.ds.cms.api.CmsApi;
import com.ds.cms.business.Constants;
import com.ds.cms.entity.ColumnBean;
import com.ds.cms.ui.cmscreate.contract.ColumnSelectContract;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import java.util.List;

public class ColumnSelectPresenter extends BaseMvpPresenter<ColumnSelectContract.View> implements ColumnSelectContract.Presenter {

    @Override
    public void getData() {
        RxHttpUtils.createApi("cms", CmsApi.class).getVisibleColumns(Constants.getToken())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<ColumnBean>>() {
                    @Override
                    protected void onSuccess(List<ColumnBean> list) {
                        mView.getDataSucceed(list);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base observer's error handling runs first, and then the message is
                        // forwarded so the view can show the failure.
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }
}
