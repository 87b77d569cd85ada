/*
 * Fetches the operation record of one material and hands it to the view. getOperationRecord is the
 * only entry point, and the presenter keeps no subscription or result, so each call starts its own
 * request.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.OperationRecordBean;
import com.ds.material.ui.contract.OperationRecordContract;

import java.util.Map;

/**
 * 功能描述 ：操作记录
 */
public class OperationRecordPresenter extends BaseMvpPresenter<OperationRecordContract.View> implements OperationRecordContract.Presenter {
    /**
     * materialId and the map go unchanged to MaterialApi.getOperationRecord, with the map carrying
     * any extra request parameters the caller sets. Only success reaches mView.getOperationRecord,
     * since no error callback is overridden here.
     */
    @Override
    public void getOperationRecord(long materialId, Map<String, Object> map) {
        RxHttpUtils.createApi(MaterialApi.class)
                .getOperationRecord(materialId,map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<OperationRecordBean>() {
                    @Override
                    protected void onSuccess(OperationRecordBean operationRecordBean) {
                        mView.getOperationRecord(operationRecordBean);
                    }
                });
    }
}
