/*
 * Serves the group detail screen: it loads the DepBean list of a group and submits an order built
 * from a CreateOrderRequestBody. Each method builds the EquipmentApi through RxHttpUtils, switches
 * schedulers with Transformer, and passes results to mView. queryGroupDetail only overrides
 * success, so failures go to CoreComObserver's own handling. createOrder forwards both outcomes,
 * and the view receives the ApiException on error.
 */
package com.ds.equipment.ui.group.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.CreateOrderRequestBody;
import com.ds.equipment.entity.DepBean;
import com.ds.equipment.ui.group.contract.DeviceGroupDetailContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

import java.util.List;

/**
 * Desc 设备分组详情
 */
public class DeviceGroupDetailPresenter extends BaseMvpPresenter<DeviceGroupDetailContract.View> implements DeviceGroupDetailContract.Presenter {

    @Override
    public void queryGroupDetail(long groupId) {
        RxHttpUtils
                .createApi(EquipmentApi.class)
                .queryGroupDetail(groupId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<DepBean>>() {
                    @Override
                    protected void onSuccess(List<DepBean> depBeans) {
                        // The server's list is passed on unchanged, so what to do with an empty
                        // list is decided by the view.
                        mView.queryGroupDetailSuccessed(depBeans);
                    }
                });
    }

    @Override
    public void createOrder(CreateOrderRequestBody body) {
        RxHttpUtils
                .createApi(EquipmentApi.class)
                .createOrder(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        // The response string is not used; only success itself is reported.
                        mView.createOrderSuccessed();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        mView.createOrderFailed(e);
                    }
                });
    }
}
