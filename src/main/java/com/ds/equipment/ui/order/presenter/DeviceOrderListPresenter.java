/*
 * Loads a filtered order list and cancels or deletes single orders through EquipmentApi, reporting
 * each outcome to the bound view. The list query takes a caller-built map of filter parameters and
 * passes it straight to the API. It unwraps the paged model into a plain list before handing it
 * over. Cancel and delete report success only, while the list query also tells the view about
 * failures.
 */
package com.ds.equipment.ui.order.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.OrderBean;
import com.ds.equipment.ui.order.contract.DeviceOrderListContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceOrderListPresenter extends BaseMvpPresenter<DeviceOrderListContract.View> implements DeviceOrderListContract.Presenter {


    @Override
    public void queryOrderList(Map<String, Object> map) {

        RxHttpUtils.createApi(EquipmentApi.class)
                .queryOrderList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<OrderBean>>() {
                    @Override
                    protected void onSuccess(BaseListModel<OrderBean> data) {
                        // The view always gets a non-null list, even when the model is null. For
                        // example, a null model yields a list of size 0, and a model holding three
                        // orders yields those three.
                        List<OrderBean> list = new ArrayList<>();
                        if(data != null){
                            list.addAll(data.getList());
                        }
                        mView.queryOrderListSuccessed(list);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base handling runs first, then the view is told. This is the only
                        // request in the file that has a failure callback.
                        super.onError(e);
                        mView.onError();
                    }
                });
    }

    @Override
    public void cancelOrder(long id) {

        RxHttpUtils.createApi(EquipmentApi.class)
                .cancelOrder(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {

                    @Override
                    protected void onSuccess(String data) {
                        // The response body is unused. Only the fact of success reaches the view,
                        // and deleteOrder works the same way.
                        mView.cancelOrderSuccessed();
                    }
                });
    }

    @Override
    public void deleteOrder(long id) {

        RxHttpUtils.createApi(EquipmentApi.class)
                .deleteOrder(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        mView.deleteOrderSuccessed();
                    }
                });
    }
}
