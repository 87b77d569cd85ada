/*
 * Runs one page request for the group list using the caller's parameter map, passed as it stands.
 * The result reaches the view unwrapped from BaseListModel, and any ApiException becomes a bare
 * failure call. The view relies on that failure call to roll back its page counter.
 */
package com.ds.equipment.ui.group.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.model.BaseListModel;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.DeviceGroupListBean;
import com.ds.equipment.ui.group.contract.DeviceGroupListContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

import java.util.Map;

/**
 * Desc 设备分组列表
 */
public class DeviceGroupListPresenter extends BaseMvpPresenter<DeviceGroupListContract.View> implements DeviceGroupListContract.Presenter {

    @Override
    public void queryGroupList(Map<String, Object> map) {
        RxHttpUtils
                .createApi(EquipmentApi.class)
                .queryGroupList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<BaseListModel<DeviceGroupListBean>>() {
                    @Override
                    protected void onError(ApiException e) {
                        // The exception is dropped; the view only needs to know the request
                        // failed.
                        mView.queryGroupListFailed();
                    }

                    @Override
                    protected void onSuccess(BaseListModel<DeviceGroupListBean> deviceGroupBeans) {
                        // Only getList() is passed on, and the view decides from its size whether
                        // more pages exist.
                        mView.queryGroupListSuccessed(deviceGroupBeans.getList());
                    }
                });
    }
}
