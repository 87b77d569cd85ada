/*
 * Fetches one page of joint tasks for the today list, sending the caller's map unchanged, and
 * passes the rows, or null on failure, to the view's updateData.
 */
package com.ds.jointtask.ui.presenter;

import android.text.TextUtils;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.http.utils.ToastUtils;
import com.ds.jointtask.api.JointTaskApi;
import com.ds.jointtask.entity.JointTaskListBean;
import com.ds.jointtask.ui.contract.JointTodayTaskContract;

import java.util.HashMap;

public class JointTaskTodayListPresenter extends BaseMvpPresenter<JointTodayTaskContract.View> implements JointTodayTaskContract.Presenter {

    private JointTaskApi getApi() {
        return RxHttpUtils.createApi(JointTaskApi.class);
    }

    @Override
    public void getTodayTaskData(HashMap<String, Object> map) {
        getApi()
                .getJointTaskList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<JointTaskListBean>() {

                    @Override
                    protected void onSuccess(JointTaskListBean data) {
                        mView.updateData(data != null ? data.getData() : null);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base onError runs first; after it come the message toast and the
                        // null update that lets the view finish its refresh or load-more.
                        super.onError(throwable);
                        String message = throwable.getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            // The no-permission text is replaced with a joint-task-specific
                            // message, other messages are shown as they are, and an empty or null
                            // message shows no toast.
                            ToastUtils.showToast(TextUtils.equals(message,"没有权限")? "无协同任务权限":message);
                        }
                        mView.updateData(null);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }
}
