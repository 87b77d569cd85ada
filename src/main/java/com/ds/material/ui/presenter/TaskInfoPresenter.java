/*
 * Loads a task's details and asks the server to reprocess a task, both by numeric id. The two
 * requests are independent. After a reprocess the details are not reloaded here, so refreshed
 * details need another taskInfo call.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.TaskInfoBean;
import com.ds.material.ui.contract.TaskInfoContract;

/**
 * 功能描述 ：任务详情
 */
public class TaskInfoPresenter extends BaseMvpPresenter<TaskInfoContract.View> implements TaskInfoContract.Presenter {
    /**
     * The details object goes to mView.getTaskInfo. Failures produce no view callback from this
     * class.
     */
    @Override
    public void taskInfo(long id) {
        RxHttpUtils.createApi(MaterialApi.class)
                .taskInfo(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<TaskInfoBean>() {
                    @Override
                    protected void onSuccess(TaskInfoBean taskInfoBean) {
                        mView.getTaskInfo(taskInfoBean);
                    }
                });
    }

    /**
     * Success is reported with the server's reply string through mView.gettaskReprocess, whose
     * name differs from this presenter method.
     */
    @Override
    public void taskReprocess(long id) {
        RxHttpUtils.createApi(MaterialApi.class)
                .taskReprocess(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.gettaskReprocess(s);
                    }
                });
    }
}
