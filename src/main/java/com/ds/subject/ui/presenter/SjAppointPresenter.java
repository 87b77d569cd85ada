/*
 * Presenter for the task-assignment screen: each method sends one SubjectApi request and passes
 * the result to the view through a matching callback. The task-type and department lists feed
 * choice popups, and createTask and changeTask submit a CreatTaskRequest. The two detail loads do
 * their post-processing in a map step on an io thread, then observe on the main thread, so the
 * view is only touched there. No state is kept between calls, and each request gets its SubjectApi
 * from RxHttpUtils.
 */
package com.ds.subject.ui.presenter;

import android.text.TextUtils;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.ds.core.utils.templareutils.TemplateToContentReplace;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.subject.api.CreatTaskRequest;
import com.ds.subject.api.SubjectApi;
import com.ds.subject.entity.DeptsBean;
import com.ds.subject.entity.SjTaskDetailBean;
import com.ds.subject.entity.SubjectDetailBean;
import com.ds.subject.entity.TaskTypeBean;
import com.ds.subject.ui.contract.SjAppointContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SjAppointPresenter extends BaseMvpPresenter<SjAppointContract.View> implements SjAppointContract.Presenter {
    /**
     * Looked up on every request rather than held in a field, so each call uses whatever
     * RxHttpUtils.createApi returns at that moment.
     */
    private SubjectApi getApi() {
        return RxHttpUtils.createApi(SubjectApi.class);
    }

    @Override
    public void setSubjectData(final String subjectId) {
        getApi().querySubjectDate(subjectId)
                .subscribeOn(Schedulers.io())
                .map(subjectDetailBean -> {
                    String content = subjectDetailBean.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        StringReplaceHelper replaceHelper = new StringReplaceHelper();
                        String replaceContent = replaceHelper.replaceAll(content, new TemplateToContentReplace(subjectDetailBean.getBodyComponents()));
                        subjectDetailBean.setContent(replaceContent);
                    }
                    return subjectDetailBean;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoreComObserver<SubjectDetailBean>() {
            @Override
            protected void onSuccess(SubjectDetailBean data) {
                mView.setViewData(data);
            }
        });
    }

    @Override
    public void getTaksTypeList() {
        // There is no map step here, so the list reaches setChoseTaskTypePopu as received after
        // Transformer.switchSchedulers.
        getApi().taskType().compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<List<TaskTypeBean>>() {
            @Override
            protected void onSuccess(List<TaskTypeBean> data) {
                mView.setChoseTaskTypePopu(data);
            }
        });
    }

    @Override
    public void getTaksDeptList() {
        getApi().getDepts().compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<List<DeptsBean>>() {
            @Override
            protected void onSuccess(List<DeptsBean> data) {
                mView.setChoseTaskDeptPopu(data);
            }
        });
    }

    @Override
    public void createTask(CreatTaskRequest creatTaskRequest) {
        getApi().createTask(creatTaskRequest).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                mView.createTaskSuccess(data);
            }
        });
    }

    @Override
    public void changeTask(String subjectId, CreatTaskRequest creatTaskRequest) {
        // subjectId selects the record to update, and the returned string is passed to
        // changeTaskSuccess unchanged.
        getApi().changeTask(subjectId,creatTaskRequest).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                mView.changeTaskSuccess(data);
            }
        });
    }

    @Override
    public void getTaksDetail(String taskId) {
        getApi().getTaksDetail(taskId)
                .subscribeOn(Schedulers.io())
                .map(sjTaskDetailBean -> {
                    String content = sjTaskDetailBean.getContent();
                    // Placeholder substitution runs only for non-empty content; null or empty
                    // content is left as is. Otherwise StringReplaceHelper rewrites the content
                    // using this bean's body components. This all happens on the io thread, before
                    // observeOn moves delivery to the main thread.
                    if (!TextUtils.isEmpty(content)) {
                        StringReplaceHelper replaceHelper = new StringReplaceHelper();
                        String replaceContent = replaceHelper.replaceAll(content, new TemplateToContentReplace(sjTaskDetailBean.getBodyComponents()));
                        sjTaskDetailBean.setContent(replaceContent);
                    }
                    return sjTaskDetailBean;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoreComObserver<SjTaskDetailBean>() {
                    @Override
                    protected void onSuccess(SjTaskDetailBean data) {
                        mView.getTaskDetailSuccess(data);
                    }
                });
    }
}
