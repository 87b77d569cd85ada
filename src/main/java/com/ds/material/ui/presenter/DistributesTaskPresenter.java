/*
 * Fetches the distribution task list. getDistributesTaskList passes the caller's query map to
 * MaterialApi, applies the shared Transformer.switchSchedulers transformer, and delivers the
 * parsed DistributesTaskBean to the view's getListSuccess.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.DistributesTaskBean;
import com.ds.material.ui.contract.DistributesTaskContract;

import java.util.Map;

public class DistributesTaskPresenter extends BaseMvpPresenter<DistributesTaskContract.View> implements DistributesTaskContract.Presenter {

    @Override
    public void getDistributesTaskList(Map<String, Object> map) {
        // The presenter does not inspect or change the map before the API call. Because only
        // onSuccess is overridden, an unsuccessful response never reaches getListSuccess.
        RxHttpUtils.createApi(MaterialApi.class).getDistributesTaskList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<DistributesTaskBean>() {
                    @Override
                    protected void onSuccess(DistributesTaskBean data) {
                        mView.getListSuccess(data);
                    }
                });
    }
}
