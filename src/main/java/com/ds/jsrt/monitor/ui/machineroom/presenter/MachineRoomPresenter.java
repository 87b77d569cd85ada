/*
 * Fetches the machine-room list from the monitor API and passes either the list or the error
 * message to the attached view. It also opens the device-details web screen for a chosen device.
 * getMachineRoom sends the request through the library's scheduler-switching transformer, and the
 * observer's callbacks report to mView. navigationDeviceDetails puts the device id into a Bundle
 * and starts a generic fragment-host activity, naming the details fragment by its class.
 */
package com.ds.jsrt.monitor.ui.machineroom.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.jsrt.monitor.api.MonitorApi;
import com.ds.jsrt.monitor.entity.machineroom.MachineRoomModel;
import com.ds.jsrt.monitor.ui.machineroom.contract.MachineRoomContract;
import com.ds.jsrt.monitor.ui.machineroom.fragment.MachineDeviceDetailsWebFragment;

import java.util.List;

public class MachineRoomPresenter extends BaseMvpPresenter<MachineRoomContract.View> implements MachineRoomContract.Presenter {

    @Override
    public void getMachineRoom() {
        RxHttpUtils
                .createApi(MonitorApi.class)
                .getMachineRoomes()
                .compose(Transformer.<java.util.List<com.ds.jsrt.monitor.entity.machineroom.MachineRoomModel>>switchSchedulers())
                .subscribe(new CoreComObserver<List<MachineRoomModel>>() {
                    @Override
                    protected void onSuccess(List<MachineRoomModel> list) {
                        mView.getMachineRoomSucceed(list);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base observer's own error handling runs first; after it, the view
                        // receives only the message text, not the exception.
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void navigationDeviceDetails(Context context, long deviceId) {
        Bundle bundle = new Bundle();
        // This key string is the only way the id is handed on, so whatever reads it must spell the
        // key exactly the same.
        bundle.putLong("SignalDetailsWebFragment_device_id", deviceId);
        // The fragment is named by class rather than created here, so its creation and the bundle
        // handling are left to DefaultFragmentActivity.
        DefaultFragmentActivity.start(context, MachineDeviceDetailsWebFragment.class.getName(), bundle);
    }
}
