/*
 * Serves the fixed group detail screen. It loads the same DepBean list as
 * DeviceGroupDetailPresenter through queryGroupDetail, but submits orders with a
 * CreateFixedOrderRequestBody to the createFixedOrder endpoint. Requests go through RxHttpUtils
 * and Transformer.switchSchedulers, and results go to mView. Detail failures are left to
 * CoreComObserver, while order results report both success and the ApiException on error.
 */
package com.ds.equipment.ui.group.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.CreateFixedOrderRequestBody;
import com.ds.equipment.entity.DepBean;
import com.ds.equipment.ui.group.contract.DeviceGroupFixedDetailContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

import java.util.List;

/**
 * Desc 固定分组详情
 */
public class DeviceGroupFixedDetailPresenter extends BaseMvpPresenter<DeviceGroupFixedDetailContract.View> implements DeviceGroupFixedDetailContract.Presenter {

    @Override
    public void queryGroupDetail(long groupId) {
        RxHttpUtils
                .createApi(EquipmentApi.class)
                .queryGroupDetail(groupId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<DepBean>>() {
                    @Override
                    protected void onSuccess(List<DepBean> depBeans) {
                        mView.queryGroupDetailSuccessed(depBeans);
                    }
                });
    }

    @Override
    public void createOrder(CreateFixedOrderRequestBody body) {
        RxHttpUtils
                .createApi(EquipmentApi.class)
                .createFixedOrder(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        // The returned string is discarded; only success is signalled.
                        mView.createOrderSuccessed();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        mView.createOrderFailed(e);
                    }
                });
    }
}
