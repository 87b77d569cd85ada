/*
 * Fetches one column's details for a ColumnRequestContract view: columnInfo creates the
 * MaterialApi client through RxHttpUtils, requests the column by id and passes the ColumnsInfoBean
 * to mView.columnInfo on success. It has no onError override, so failures get only
 * CoreComObserver's own handling and the view hears nothing.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.ui.contract.ColumnRequestContract;

public class ColumnRequestPresenter extends BaseMvpPresenter<ColumnRequestContract.View> implements ColumnRequestContract.Presenter {

    @Override
    public void columnInfo(long id) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .columnInfo(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ColumnsInfoBean>() {

                    @Override
                    protected void onSuccess(ColumnsInfoBean baseBean) {
                        mView.columnInfo(baseBean);
                    }
                });
    }
}
