/*
 * Loads the upload audit list from one of two MaterialApi endpoints, chosen by whether the current
 * user may perform multi-level audits, and delivers either response to the same getListSuccess
 * view callback.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.ui.contract.UploadAuditsContract;
import com.ds.material.utils.MaterialUserManager;

import java.util.Map;

public class UploadAuditsPresenter extends BaseMvpPresenter<UploadAuditsContract.View> implements UploadAuditsContract.Presenter{

    @Override
    public void getUploadAuditsList(Map<String, Object> params) {
//        是否可以进行多级审核
        if (MaterialUserManager.getInstance().canMultilevelAudit()) {

            // Users with multi-level audit rights get getAllUploadAuditsList. Both branches send
            // the same params and produce an UploadAuditsBean, so the view cannot tell which
            // endpoint answered.
            RxHttpUtils.createApi(MaterialApi.class).getAllUploadAuditsList(params)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CoreComObserver<UploadAuditsBean>() {
                        @Override
                        protected void onSuccess(UploadAuditsBean o) {
                            mView.getListSuccess(o);
                        }
                    });
        } else {
            RxHttpUtils.createApi(MaterialApi.class).getUploadAuditsList(params)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CoreComObserver<UploadAuditsBean>() {
                        @Override
                        protected void onSuccess(UploadAuditsBean o) {
                            mView.getListSuccess(o);
                        }
                    });
        }
    }


}
