/*
 * Sends two actions on a push task, redo and delete, each keyed by the task id, and passes the
 * server's reply string to the view. The two methods share no state, so they can be called in any
 * order, and each call opens its own request.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.ui.contract.PushTaskInfoContract;

/**
 * 功能描述 ：推送任务详情
 */
public class PushTaskInfoPresenter extends BaseMvpPresenter<PushTaskInfoContract.View> implements PushTaskInfoContract.Presenter {
    /**
     * Asks the server to redo the task. Only success reaches mView.redoPushTask, because this
     * class overrides no error callback.
     */
    @Override
    public void redoPushTask(long taskId) {
        RxHttpUtils.createApi(MaterialApi.class)
                .redoPushTask(taskId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                         mView.redoPushTask(s);
                    }
                });
    }

    /**
     * Follows the same flow as redoPushTask but for deletion, and the view receives the reply
     * string through deletePushTask.
     */
    @Override
    public void deletePushTask(long taskId) {
        RxHttpUtils.createApi(MaterialApi.class)
                .deletePushTask(taskId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.deletePushTask(s);
                    }
                });
    }
}
