/*
 * Loads one material's details. getMaterialInfo asks MaterialApi for the given id and, once a
 * successful response arrives, hands the MaterialInfoBean to the attached view's getMaterialInfo
 * callback.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.ui.contract.BasicInfoContract;

public class BasicInfoPresenter extends BaseMvpPresenter<BasicInfoContract.View> implements BasicInfoContract.Presenter {

    @Override
    public void getMaterialInfo(long materialId) {
        // A new MaterialApi instance is created on every call. Only onSuccess is overridden, so a
        // failed request produces no view callback from this presenter.
        RxHttpUtils.createApi(MaterialApi.class).getMaterialInfo(materialId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<MaterialInfoBean>() {
                    @Override
                    protected void onSuccess(MaterialInfoBean data) {
                        mView.getMaterialInfo(data);
                    }
                });
    }
}
