/*
 * Backs a screen that lists sections and creates a push task from a prebuilt request body.
 * getSectionList reads the section list and creatSectionTask posts the body. Nothing in this class
 * ties the two together, so creatSectionTask does not need getSectionList to have run first.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.SectionsListBean;
import com.ds.material.ui.contract.SectionListContract;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 功能描述 ：栏目列表
 */
public class SectionListPresenter extends BaseMvpPresenter<SectionListContract.View> implements SectionListContract.Presenter {
    /**
     * The section list comes from MaterialApi.sectionsList, which takes no parameters, and goes to
     * mView.getSectionList as is.
     */
    @Override
    public void getSectionList() {
        RxHttpUtils.createApi(MaterialApi.class)
                .sectionsList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<SectionsListBean>>() {
                    @Override
                    protected void onSuccess(List<SectionsListBean> sectionsListBean) {
                        mView.getSectionList(sectionsListBean);
                    }
                });
    }

    /**
     * The caller owns building requestBody. It is sent unchanged to MaterialApi.creatPushTask, and
     * the reply string goes to mView.creatSectionTask.
     */
    @Override
    public void creatSectionTask(RequestBody requestBody) {
        RxHttpUtils.createApi(MaterialApi.class)
                .creatPushTask(requestBody)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.creatSectionTask(s);
                    }
                });
    }
}
