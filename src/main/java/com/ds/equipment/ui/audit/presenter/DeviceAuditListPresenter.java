/*
 * Fetches audit entries with a parameter map built by the caller and reports either the entries or
 * a failure to the view. It uses the same request, scheduler switch and observer chain as the
 * other presenters.
 */
package com.ds.equipment.ui.audit.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.AuditBean;
import com.ds.equipment.ui.audit.contract.DeviceAuditListContract;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceAuditListPresenter extends BaseMvpPresenter<DeviceAuditListContract.View> implements DeviceAuditListContract.Presenter {

    @Override
    public void queryAuditList(Map<String, Object> params) {
        RxHttpUtils.createApi(EquipmentApi.class)
                .queryAuditList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<AuditBean>>() {
                    @Override
                    protected void onSuccess(BaseListModel<AuditBean> model) {
                        // A new list is always passed, so a null model reaches the view as an
                        // empty list rather than null.
                        List<AuditBean> list = new ArrayList<>();
                        if (model != null) {
                            list.addAll(model.getList());
                        }
                        mView.queryAuditListSuccessed(list);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Base handling runs before the view hears of the failure, and the view is
                        // not given the exception.
                        super.onError(e);
                        mView.queryAuditListFailed();
                    }
                });
    }
}
