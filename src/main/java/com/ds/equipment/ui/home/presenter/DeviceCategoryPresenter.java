/*
 * Loads the device category list and passes it to the view after converting it with
 * DeviceCategoryManager.jsonToBean. Only success reaches the view; failures stay with
 * CoreComObserver's own handling, so the view gets no callback for them.
 */
package com.ds.equipment.ui.home.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.DeviceCategoryListBean;
import com.ds.equipment.ui.home.contract.DeviceCategoryContract;
import com.ds.equipment.utils.DeviceCategoryManager;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import java.util.List;

public class DeviceCategoryPresenter extends BaseMvpPresenter<DeviceCategoryContract.View> implements DeviceCategoryContract.Presenter {
    @Override
    public void getCategoryList() {
        RxHttpUtils
                .createApi(EquipmentApi.class)
                .getCategoryList()
                .compose(Transformer.<List<DeviceCategoryListBean>>switchSchedulers())
                .subscribe(new CoreComObserver<List<DeviceCategoryListBean>>() {
                    // The view receives the converted result, never the raw list the service
                    // returned.
                    @Override
                    protected void onSuccess(List<DeviceCategoryListBean> deviceCategoryListBeans) {
                        mView.getCategoryList(DeviceCategoryManager.jsonToBean(deviceCategoryListBeans));
                    }
                });
    }
}
