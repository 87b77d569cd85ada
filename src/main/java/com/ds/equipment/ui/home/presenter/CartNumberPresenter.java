/*
 * Fetches cart contents and the device system configuration over HTTP and hands the results to the
 * attached view. Each request builds the EquipmentApi service, runs it through the shared
 * scheduler transformer and subscribes an observer whose callbacks call mView. The two calls
 * handle errors differently. Cart failures are left to CoreComObserver, while configuration
 * failures get their own view callback and also override the toast hook.
 */
package com.ds.equipment.ui.home.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.CartBean;
import com.ds.equipment.entity.DeviceConfigBean;
import com.ds.equipment.ui.home.contract.CartNumberContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

import java.util.Map;

public class CartNumberPresenter extends BaseMvpPresenter<CartNumberContract.View> implements CartNumberContract.Presenter {
    /**
     * The filter map is forwarded unchanged, and the whole list model, not just its items, goes to
     * the view. No failure callback reaches the view for this request.
     */
    @Override
    public void queryCart(Map<String, Object> map) {
        RxHttpUtils
                .createApi(EquipmentApi.class)
                .queryCart(map)
                .compose(Transformer.<BaseListModel<CartBean>>switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<CartBean>>() {
                    @Override
                    protected void onSuccess(BaseListModel<CartBean> model) {
                        mView.queryCart(model);
                    }
                });
    }

    @Override
    public void querySystemConfig() {
        RxHttpUtils.createApi(EquipmentApi.class)
                .querySystemConfig()
                .compose(Transformer.<DeviceConfigBean>switchSchedulers())
                .subscribe(new CommonObserver<DeviceConfigBean>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.querySystemConfigFailed();
                    }

                    @Override
                    protected void onSuccess(DeviceConfigBean deviceConfigBean) {
                        mView.querySystemConfigSuccessed(deviceConfigBean);
                    }

                    // Returns true here, unlike the cart request, which keeps the observer's
                    // default; a configuration failure is reported only through
                    // querySystemConfigFailed.
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }
}
