/*
 * Looks up a device by decoded barcode text through EquipmentApi and reports either the device or
 * the failure to the bound view. The view hides loading in both cases.
 */
package com.ds.equipment.ui.scan.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.DeviceBean;
import com.ds.equipment.ui.scan.contract.ScanBarCodeContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

public class ScanBarCodePresenter extends BaseMvpPresenter<ScanBarCodeContract.View> implements ScanBarCodeContract.Presenter {

    @Override
    public void queryBarCode(String code) {

        RxHttpUtils.createApi(EquipmentApi.class)
                .queryBarCode(code)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<DeviceBean>() {
                    @Override
                    protected void onSuccess(DeviceBean data) {
                        // The device may be null, and the view checks for that.
                        mView.queryBarCodeSuccessed(data);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base handling runs first, then the view is given the exception so it
                        // can close loading and show its own notice.
                        super.onError(e);
                        mView.queryBarCodeFailed(e);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }
}
