/*
 * Links the scan screen and its presenter. The presenter takes decoded barcode text, and the view
 * receives either the device found or the lookup's exception.
 */
package com.ds.equipment.ui.scan.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.equipment.entity.DeviceBean;
import com.ds.http.exception.ApiException;

public interface ScanBarCodeContract {


    interface View extends BaseView{

        void queryBarCodeSuccessed(DeviceBean bean);

        void queryBarCodeFailed(ApiException e);
    }

    interface Presenter extends BasePresenter<View>{
        void queryBarCode(String code);
    }
}
