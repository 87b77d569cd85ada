/*
 * Sends shopping-cart and order requests through the EquipmentApi service built by RxHttpUtils,
 * and reports each outcome to the attached view. Every method follows the same path: it creates
 * the API, applies the Transformer scheduler switch, and subscribes with a CoreComObserver whose
 * onSuccess and onError forward to the matching view callback. The presenter keeps no state
 * between calls, so the calls may come in any order. mView is used without a null check, so a view
 * must be attached whenever a response arrives.
 */
package com.ds.equipment.ui.shopping.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.AddCartRequestBody;
import com.ds.equipment.entity.CartBean;
import com.ds.equipment.entity.CreateOrderRequestBody;
import com.ds.equipment.ui.shopping.contract.ShoppingContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoppingPresenter extends BaseMvpPresenter<ShoppingContract.View> implements ShoppingContract.Presenter {

    @Override
    public void queryCart(Map<String, Object> params) {
        // params goes to the API unchanged; the presenter adds or checks no keys.
        RxHttpUtils.createApi(EquipmentApi.class).queryCart(params)
                .compose(Transformer.<BaseListModel<CartBean>>switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<CartBean>>() {
                    @Override
                    protected void onSuccess(BaseListModel<CartBean> cartBeanBaseListModel) {
                        // A fresh list always reaches the view, so a null response body gives the
                        // view an empty list rather than null.
                        List<CartBean> cartList = new ArrayList<>();
                        if (cartBeanBaseListModel != null) {
                            cartList.addAll(cartBeanBaseListModel.getList());
                        }
                        mView.queryCartSuccessed(cartList);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // super.onError runs first so the base observer's own error handling still
                        // happens, and only then is the view told.
                        super.onError(e);
                        mView.queryCartFailed();
                    }
                });
    }

    @Override
    public void changeCart(long cartId, final AddCartRequestBody params) {
        RxHttpUtils.createApi(EquipmentApi.class).changeCart(cartId, params)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        // The view gets back the request body it sent, not the String reply;
                        // params is final so the anonymous observer can capture it.
                        mView.changeCartSuccessed(params);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.changeCartFailed();
                    }
                });
    }

    @Override
    public void createOrder(CreateOrderRequestBody body) {
        RxHttpUtils.createApi(EquipmentApi.class).createOrder(body).compose(Transformer.<String>switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.createOrderSuccessed();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // Unlike the other failures, the exception is passed on so the view can
                        // inspect it.
                        mView.createOrderFailed(e);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }
}
