/*
 * Fetches one order's detail and audit information and adds items to the cart through
 * EquipmentApi, passing each result to the bound view through mView. The three methods share no
 * state beyond the view reference inherited from BaseMvpPresenter, so they can be called in any
 * order. Only successful responses reach the view. Failures go to the observer's own error
 * handling, and the view gets no callback for them.
 */
package com.ds.equipment.ui.order.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.AddCartRequestBody;
import com.ds.equipment.entity.OrderAuditInfoBean;
import com.ds.equipment.entity.OrderBean;
import com.ds.equipment.ui.order.contract.DeviceOrderDetailContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import java.util.List;

public class DeviceOrderDetailPresenter extends BaseMvpPresenter<DeviceOrderDetailContract.View> implements DeviceOrderDetailContract.Presenter {


    @Override
    public void queryOrderDetail(long id) {

        RxHttpUtils.createApi(EquipmentApi.class)
                .queryOrderDetail(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<OrderBean>() {
                    @Override
                    protected void onSuccess(OrderBean data) {
                        // The order bean is passed on exactly as received, null included, so the
                        // view decides what an empty detail means.
                        mView.queryOrderDetailSuccessed(data);
                    }
                });
    }

    @Override
    public void queryOrderAuditInfo(long id) {

        RxHttpUtils.createApi(EquipmentApi.class)
                .queryOrderAuditInfo(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<OrderAuditInfoBean>() {
                    @Override
                    protected void onSuccess(OrderAuditInfoBean data) {
                        mView.queryOrderAuditInfoSuccessed(data);
                    }

                    // This override only delegates to the base handling, so a failed audit query
                    // produces no view callback.
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void addCart(List<AddCartRequestBody> body) {

        RxHttpUtils.createApi(EquipmentApi.class)
                .addCart(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {

                    @Override
                    protected void onSuccess(String data) {
                        // The response string is ignored, and the view is only told that the add
                        // succeeded.
                        mView.addCartSuccessed();
                    }
                });

    }
}
