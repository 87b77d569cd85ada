/*
 * Queries device models with a filter map and adds chosen models to the cart, reporting each
 * outcome to the view. Both calls go through EquipmentApi with the shared scheduler transformer,
 * and the device query forwards errors through onError, the cart call through getDataFailed.
 */
package com.ds.equipment.ui.home.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.AddCartRequestBody;
import com.ds.equipment.entity.DeviceModelBean;
import com.ds.equipment.ui.home.contract.DeviceListContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import java.util.List;
import java.util.Map;

public class DeviceListPresenter extends BaseMvpPresenter<DeviceListContract.View> implements DeviceListContract.Presenter {
    @Override
    public void queryDeviceList(Map<String, Object> map) {
        RxHttpUtils.createApi(EquipmentApi.class)
                .queryDeviceList(map)
                .compose(Transformer.<BaseListModel<DeviceModelBean>>switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<DeviceModelBean>>() {
                    // Only the item list of the response is passed on; any other part of the list
                    // model is dropped here.
                    @Override
                    protected void onSuccess(BaseListModel<DeviceModelBean> model) {
                        mView.queryDeviceList(model.getList());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base handling runs first and the view is told afterwards, so the
                        // view sees the error after the observer has dealt with it.
                        super.onError(e);
                        mView.onError(e);
                    }
                });

    }

    @Override
    public void addCar(List<AddCartRequestBody> requestBodies) {
        RxHttpUtils.createApi(EquipmentApi.class)
                .addCart(requestBodies)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.addCar(s);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }
}
