/*
 * Supports choosing people to share with: it loads the department list, loads members for a given
 * parameter map, and submits the share request. The three methods share no state, and each result
 * goes straight to the matching view method. Any selection carried from the member list into the
 * share request is therefore kept by the view, not by this presenter.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.DepartmentsBean;
import com.ds.material.entity.MembersBean;
import com.ds.material.ui.contract.ShareChooseContract;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 功能描述 ： 分享选择人
 */
public class ShareChoosePresenter extends BaseMvpPresenter<ShareChooseContract.View> implements ShareChooseContract.Presenter {
    /**
     * Departments need no input, and the list is forwarded to mView.getDepartments unchanged.
     */
    @Override
    public void getDepartments() {
        RxHttpUtils.createApi(MaterialApi.class)
                .getDepartments()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<DepartmentsBean>>() {
                    @Override
                    protected void onSuccess(List<DepartmentsBean> departmentsBeans) {
                        mView.getDepartments(departmentsBeans);
                    }
                });
    }

    /**
     * The map is sent as given to MaterialApi.getMembersList, and its keys decide which members
     * come back.
     */
    @Override
    public void getMembersList(Map<String, Object> map) {
        RxHttpUtils.createApi(MaterialApi.class)
                .getMembersList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<MembersBean>() {
                    @Override
                    protected void onSuccess(MembersBean membersBean) {
                        mView.getMembersList(membersBean);
                    }
                });
    }

    /**
     * The caller builds requestBody, and the server's reply string goes to mView.share. Failures
     * produce no view call from this class.
     */
    @Override
    public void share(RequestBody requestBody) {
        RxHttpUtils.createApi(MaterialApi.class)
                .share(requestBody)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.share(s);
                    }
                });
    }
}
