/*
 * Backs a task search screen that can query five task lists: upload, download, distribution,
 * upload audits and section tasks. Each method sends the caller's query map to the matching
 * MaterialApi endpoint and applies Transformer.switchSchedulers. It then routes the result to a
 * separate view callback, so the view can tell which list arrived. The methods share no state
 * besides the inherited view reference. They can be called in any order, since each builds its own
 * request.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.DistributesTaskBean;
import com.ds.material.entity.SectionTaskListBean;
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.entity.UploadTaskBean;
import com.ds.material.ui.contract.MaterialTaskSearchContract;

import java.util.Map;

public class MaterialTaskSearchPresenter extends BaseMvpPresenter<MaterialTaskSearchContract.View> implements MaterialTaskSearchContract.Presenter {

    @Override
    public void getUploadTaskList(Map<String, Object> map) {
        // Upload tasks arrive as UploadTaskBean and go to getUploadListSuccess.
        RxHttpUtils.createApi(MaterialApi.class).getUploadTaskList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<UploadTaskBean>() {
                    @Override
                    protected void onSuccess(UploadTaskBean data) {
                        mView.getUploadListSuccess(data);
                    }
                });
    }

    @Override
    public void getDownloadTaskList(Map<String, Object> map) {
        // Download tasks are parsed as UploadAuditsBean but routed to getDownloadListSuccess
        // rather than the audits callback. This is how the view keeps the two same-typed results
        // apart.
        RxHttpUtils.createApi(MaterialApi.class).getDownloadTaskList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<UploadAuditsBean>() {
                    @Override
                    protected void onSuccess(UploadAuditsBean data) {
                        mView.getDownloadListSuccess(data);
                    }
                });
    }
    @Override
    public void getDistributesTaskList(Map<String, Object> map) {
        // Distribution results go to getDistributesListSuccess.
        RxHttpUtils.createApi(MaterialApi.class).getDistributesTaskList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<DistributesTaskBean>() {
                    @Override
                    protected void onSuccess(DistributesTaskBean data) {
                        mView.getDistributesListSuccess(data);
                    }
                });
    }

    @Override
    public void getUploadAuditsList(Map<String, Object> map) {
        // Uses the same bean type as downloads; getUploadAuditsListSuccess marks these results as
        // audits.
        RxHttpUtils.createApi(MaterialApi.class).getUploadAuditsList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<UploadAuditsBean>() {
                    @Override
                    protected void onSuccess(UploadAuditsBean data) {
                        mView.getUploadAuditsListSuccess(data);
                    }
                });
    }

    @Override
    public void getSectionTaskList(Map<String, Object> map) {
        // Section tasks are delivered through the view method getSectionTaskList. As elsewhere,
        // only successes are forwarded, so a failed request triggers no view update from this
        // presenter.
        RxHttpUtils.createApi(MaterialApi.class).getSectionTaskList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<SectionTaskListBean>() {
                    @Override
                    protected void onSuccess(SectionTaskListBean data) {
                        mView.getSectionTaskList(data);
                    }
                });
    }
}
