/*
 * Loads joint task lists, departments and task types over the HTTP API and reports each result to
 * the attached view, passing null when a request fails. The three task-list calls share one
 * request path. Two of them first add the current user id to the map as creator or leader. Each
 * request is composed with Transformer.switchSchedulers before subscribing, and the view callbacks
 * are made from the observer methods. The status filter list is built once and then reused.
 */
package com.ds.jointtask.ui.presenter;

import android.text.TextUtils;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.user.UserControl;
import com.ds.core.utils.CollectionUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.http.utils.ToastUtils;
import com.ds.jointtask.api.JointTaskApi;
import com.ds.jointtask.entity.DeptsBean;
import com.ds.jointtask.entity.FilterPopuBean;
import com.ds.jointtask.entity.JointTaskListBean;
import com.ds.jointtask.entity.TaskTypeBean;
import com.ds.jointtask.ui.contract.JointTaskContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JointTaskListPresenter extends BaseMvpPresenter<JointTaskContract.View> implements JointTaskContract.Presenter {

    /**
     * Cached status filter entries, rebuilt only while the list is null or empty.
     */
    private List<FilterPopuBean> stateList;

    private JointTaskApi getApi() {
        return RxHttpUtils.createApi(JointTaskApi.class);
    }

    @Override
    public void getMeCreatTaskData(HashMap<String, Object> map) {
        // The key is added to the caller's own map, so it stays there for any later call that
        // reuses the same map.
        map.put("creator", UserControl.getInstance().getUserId());
        getTaskData(map);
    }

    @Override
    public void getMeGetTaskData(HashMap<String, Object> map) {
        map.put("leader", UserControl.getInstance().getUserId());
        getTaskData(map);
    }

    @Override
    public void getAllTaskData(HashMap<String, Object> map) {
        getTaskData(map);
    }

    @Override
    public List<FilterPopuBean> getStatePopuData() {
        // The entries carry codes 0, 1, 3, 4 and 5, and only the first one, code 0, starts
        // selected.
        if (CollectionUtil.isEmpty(stateList)) {
            stateList = new ArrayList<>();
            stateList.add(new FilterPopuBean(0, "所有状态", true));
            stateList.add(new FilterPopuBean(1, "待接受", false));
            stateList.add(new FilterPopuBean(3, "执行中", false));
            stateList.add(new FilterPopuBean(4, "已完成", false));
            stateList.add(new FilterPopuBean(5, "已终止", false));
        }
        return stateList;
    }

    @Override
    public void getDeptsList() {
        getApi()
                .getDepts()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<DeptsBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.setDeptsData(null);
                    }

                    @Override
                    protected void onSuccess(List<DeptsBean> data) {
                        mView.setDeptsData(data);
                    }
                });
    }

    @Override
    public void getTaksTypeList() {
        getApi().taskType()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<TaskTypeBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.setTaskTypeData(null);
                    }

                    @Override
                    protected void onSuccess(List<TaskTypeBean> data) {
                        mView.setTaskTypeData(data);
                    }
                });
    }

    private void getTaskData(HashMap<String, Object> map) {
        RxHttpUtils.createApi(JointTaskApi.class)
                .getJointTaskList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<JointTaskListBean>() {
                    @Override
                    protected void onSuccess(JointTaskListBean data) {
                        // A response with no body is passed on as null, which the view handles the
                        // same way as a failed request.
                        mView.updateData(data != null ? data.getData() : null);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The server's no-permission message is replaced with a
                        // joint-task-specific one. Other non-empty messages are shown unchanged,
                        // and an empty message shows no toast.
                        String message = throwable.getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showToast(TextUtils.equals(message, "没有权限") ? "无协同任务权限" : message);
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
