/*
 * Couples the device-list screen with its presenter: the presenter takes a parameter map or
 * cart-item bodies, and the view gets a model list, a String result for adding to cart, or an
 * ApiException.
 */
package com.ds.equipment.ui.home.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.equipment.entity.AddCartRequestBody;
import com.ds.equipment.entity.DeviceModelBean;
import com.ds.http.exception.ApiException;

import java.util.List;
import java.util.Map;

/**
 * des:查询租赁设备列表
 */
public interface DeviceListContract {
    interface View extends BaseView {

        void queryDeviceList(List<DeviceModelBean> model);

        void addCar(String model);

        void onError(ApiException ex);

    }

    interface Presenter extends BasePresenter<View> {

        void queryDeviceList(Map<String, Object> of);

        void addCar(List<AddCartRequestBody> params);
    }
}
