/*
 * Fetches one page of users from the "cms" API with the caller's params and the stored token,
 * moves the call through Transformer.switchSchedulers, and hands the list to the view; the view's
 * boolean is true only for page 1.
 */
package com.ds.cms.ui.cmscreate.presenter;

import com.ds.cms.api.CmsApi;
import com.ds.cms.business.Constants;
import com.ds.cms.entity.UserDataBean;
import com.ds.cms.ui.cmscreate.contract.UserSelectContract;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import java.util.Map;

public class UserSelectPresenter extends BaseMvpPresenter<UserSelectContract.View> implements UserSelectContract.Presenter {

    @Override
    public void getData(Map<String, Object> params) {
        // The params map must hold "page" as an Integer; a missing key fails with a
        // NullPointerException on unboxing, and any other type fails with a ClassCastException,
        // before any request is sent.
        int page = (int) params.get("page");
        RxHttpUtils.createApi("cms", CmsApi.class).getAllUsers(Constants.getToken(), params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<UserDataBean>>() {
                    @Override
                    protected void onSuccess(BaseListModel<UserDataBean> data) {
                        mView.getDataSucceed((page == 1) ? true : false, data.getList());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // The base observer's error handling runs first, then the view gets the
                        // message.
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }

}
