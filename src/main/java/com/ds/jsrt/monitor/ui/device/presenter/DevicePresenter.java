/*
 * Device version of the shared monitor list presenter. It loads device pages with the caller's
 * query map, sends failures to the view as messages, and opens device details in a web fragment.
 * The shared filter loads use the "device" category.
 */
package com.ds.jsrt.monitor.ui.device.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.jsrt.monitor.entity.device.DeviceMonitorListModel;
import com.ds.jsrt.monitor.ui.common.presenter.AbsMonitorListPresenter;
import com.ds.jsrt.monitor.ui.device.fragment.DeviceDetailsWebFragment;
import com.ds.jsrt.monitor.ui.device.fragment.DeviceFragment;

import java.util.Map;

/**
 * @description
 * 设备监控列表
 */
public class DevicePresenter extends AbsMonitorListPresenter {

    @Override
    public void getList(Map<String, Object> param) {
        // The query map goes to the request unchanged; this method adds no paging or filter keys.
        api.getDevicesList(param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<DeviceMonitorListModel>>() {
                    @Override
                    protected void onSuccess(BaseListModel<DeviceMonitorListModel> signalMonitorListModelBaseListModel) {
                        // Only the item list goes to the view; any other data in the wrapper is
                        // dropped here.
                        mView.getListSucceed(signalMonitorListModelBaseListModel.getList());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base handling runs first, and the view is then told the load failed,
                        // with the error message.
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void navigationDetails(Context context, long id) {
        // The id is stored under the key that DeviceDetailsWebFragment.getUrl reads back, so the
        // URL ends in "#/devices/" plus this id.
        Bundle bundle = new Bundle();
        bundle.putLong(DeviceDetailsWebFragment.DEVICE_ID, id);
        DefaultFragmentActivity.start(context, DeviceDetailsWebFragment.class.getName(), bundle);
    }

    @Override
    protected String getCategory() {
        return DeviceFragment.CATEGORY;
    }
}
