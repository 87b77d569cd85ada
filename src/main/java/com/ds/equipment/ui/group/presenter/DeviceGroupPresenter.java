/*
 * Loads the device list used as categories for grouping, by querying the device list endpoint with
 * a fixed categoryId of 1000. The result is unwrapped from BaseListModel and handed to the view.
 * Errors are left to CoreComObserver's default handling.
 */
package com.ds.equipment.ui.group.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.DeviceModelBean;
import com.ds.equipment.ui.group.contract.DeviceGroupContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc 设备分组分类列表
 */
public class DeviceGroupPresenter extends BaseMvpPresenter<DeviceGroupContract.View> implements DeviceGroupContract.Presenter {

    @Override
    public void queryCategoryList() {

        // A fresh map is built on each call, so no paging state carries over between calls.
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("categoryId", 1000);
        RxHttpUtils
                .createApi(EquipmentApi.class)
                .queryDeviceList(queryMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<DeviceModelBean>>() {
                    @Override
                    protected void onSuccess(BaseListModel<DeviceModelBean> deviceModelBeanBaseListModel) {
                        mView.queryCategoryListSuccessed(deviceModelBeanBaseListModel.getList());
                    }
                });
    }
}
