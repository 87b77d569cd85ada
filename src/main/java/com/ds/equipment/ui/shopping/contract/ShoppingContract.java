/*
 * Declares the presenter and view contract for the shopping cart. queryCart reports back through
 * queryCartSuccessed or queryCartFailed. changeCart updates one cart entry by id, and its success
 * returns the request body that was sent. createOrder reports failure with the ApiException, so
 * the view can show the error.
 */
package com.ds.equipment.ui.shopping.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.equipment.entity.AddCartRequestBody;
import com.ds.equipment.entity.CartBean;
import com.ds.equipment.entity.CreateOrderRequestBody;
import com.ds.http.exception.ApiException;

import java.util.List;
import java.util.Map;

public interface ShoppingContract {

    interface View extends BaseView {
        void queryCartSuccessed(List<CartBean> cartBeans);

        void queryCartFailed();

        void changeCartSuccessed(AddCartRequestBody addCartRequestBody);

        void changeCartFailed();

        void createOrderSuccessed();

        void createOrderFailed(ApiException e);
    }

    interface Presenter extends BasePresenter<View> {
        void queryCart(Map<String,Object> params);

        void changeCart(long id, AddCartRequestBody addCartRequestBody);

        void createOrder(CreateOrderRequestBody createOrderRequestBody);
    }
}
