/*
 * Loads one order and its audit information by id, and submits an audit decision. Each call is its
 * own request built from EquipmentApi, moved through Transformer.switchSchedulers and handled by a
 * CoreComObserver. Results reach the view only through mView callbacks, and the three calls share
 * no state.
 */
package com.ds.equipment.ui.audit.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.AuditOrderRequestBody;
import com.ds.equipment.entity.OrderAuditInfoBean;
import com.ds.equipment.entity.OrderBean;
import com.ds.equipment.ui.audit.contract.DeviceAuditDetailContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

public class DeviceAuditDetailPresenter extends BaseMvpPresenter<DeviceAuditDetailContract.View> implements DeviceAuditDetailContract.Presenter {

    /**
     * Only success is handled here. A failed request runs just the observer's inherited onError,
     * so the view never gets a detail callback for it.
     */
    @Override
    public void queryOrderDetail(long id) {
        RxHttpUtils.createApi(EquipmentApi.class)
                .queryOrderDetail(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<OrderBean>() {
                    @Override
                    protected void onSuccess(OrderBean bean) {
                        mView.queryOrderDetailSuccessed(bean);
                    }
                });
    }

    /**
     * Same shape as queryOrderDetail: the fetched bean goes straight to the view.
     */
    @Override
    public void queryOrderAuditInfo(long id) {
        RxHttpUtils.createApi(EquipmentApi.class)
                .queryOrderAuditInfo(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<OrderAuditInfoBean>() {
                    @Override
                    protected void onSuccess(OrderAuditInfoBean bean) {
                        mView.queryOrderAuditInfoSuccessed(bean);
                    }
                });
    }

    /**
     * The String the server returns is ignored, and success reaches the view without data.
     */
    @Override
    public void auditOrder(long id, AuditOrderRequestBody body) {
        RxHttpUtils.createApi(EquipmentApi.class)
                .auditOrder(id, body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.auditOrderSuccessed();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The inherited error handling runs first, then auditOrderFailed is called
                        // without the exception.
                        super.onError(e);
                        mView.auditOrderFailed();
                    }
                });
    }
}
