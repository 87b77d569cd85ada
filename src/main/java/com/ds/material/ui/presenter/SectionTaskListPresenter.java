/*
 * Fetches the section task list that matches the caller's parameter map and hands the result
 * object to the view. The map is passed through untouched, so every key the server needs must be
 * set by the caller.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.SectionTaskListBean;
import com.ds.material.ui.contract.SectionTaskListContract;

import java.util.Map;

/**
 * 功能描述 ： 栏目任务列表
 */
public class SectionTaskListPresenter extends BaseMvpPresenter<SectionTaskListContract.View> implements SectionTaskListContract.Presenter {
    /**
     * Each call starts a new request, so overlapping calls each end in their own
     * mView.getSectionTaskList call when they succeed.
     */
    @Override
    public void getSectionTaskList(Map<String, Object> map) {
        RxHttpUtils.createApi(MaterialApi.class)
                .getSectionTaskList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<SectionTaskListBean>() {
                    @Override
                    protected void onSuccess(SectionTaskListBean sectionTaskListBean) {
                        mView.getSectionTaskList(sectionTaskListBean);
                    }
                });
    }
}
