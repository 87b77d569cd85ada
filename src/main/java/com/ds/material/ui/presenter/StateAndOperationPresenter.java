/*
 * Fetches and submits material and upload-task data for the state and operation screen, turning
 * each view request into one MaterialApi call and handing the decoded result to the attached view
 * through a matching mView callback. Every request follows the same steps: create the API, compose
 * it with Transformer.switchSchedulers(), and subscribe with a CoreComObserver whose onSuccess
 * forwards the result. The presenter keeps no state beyond the view reference it inherits, so
 * calls are independent and can come in any order. The exception is getTaskDetail, which zips
 * three requests into one enriched task detail before the view sees anything.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.AuditOperationBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.ui.contract.StateAndOperationContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StateAndOperationPresenter extends BaseMvpPresenter<StateAndOperationContract.View> implements StateAndOperationContract.Presenter {

    @Override
    public void getMaterialInfo(long materialId) {
        // Only onSuccess is overridden. A failure gets whatever handling CoreComObserver gives by
        // default, and this presenter sends the view no callback for it.
        RxHttpUtils.createApi(MaterialApi.class).getMaterialInfo(materialId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<MaterialInfoBean>() {
                    @Override
                    protected void onSuccess(MaterialInfoBean o) {
                        mView.getMaterialInfo(o);
                    }
                });
    }

    @Override
    public void auditTask(long taskId, HashMap<String, Object> parms) {
        RxHttpUtils.createApi(MaterialApi.class).auditTask(taskId,parms)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {

                    @Override
                    protected void onSuccess(String o) {
                        mView.auditTask(o);
                    }
                });
    }

    @Override
    public void applyDownload(Map<String, Object> params) {
        RxHttpUtils.createApi(MaterialApi.class).applyDownload(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {

                    @Override
                    protected void onSuccess(String o) {
                        mView.applyDownload(o);
                    }

                });
    }

    @Override
    public void getVersionDetails(long materialId, Map<String, Object> params) {
        RxHttpUtils.createApi(MaterialApi.class).getVersionDetails(materialId,params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<DownloadVersionDetailBean>>() {

                    @Override
                    protected void onSuccess(List<DownloadVersionDetailBean> o) {
                        mView.getVersionDetails(o);
                    }
                });
    }

    @Override
    public void getMaterialOnlinePath(long materialId) {
        RxHttpUtils.createApi(MaterialApi.class).getMaterialOnlinePath(materialId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.getMaterialOnlinePath(s);
                    }

                    // Unlike the other requests in this class, a failure here is also reported to
                    // the view. The view gets code -1 and the exception, after the base class has
                    // handled the error first.
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.error(-1,e);
                    }
                });
    }

    /**
     * Combines three requests for the same task: the nodes in mode 1, whose entries become the
     * operation list; the nodes in mode 0, used only to decide whether revoking is possible; and
     * the task detail itself. Observable.zip runs the combiner only after all three sources have
     * emitted, so the view gets a single DataBean with its audit fields already filled in. If any
     * source fails, zip fails and the observer's error path runs instead.
     */
    @Override
    public void getTaskDetail(long taskId, boolean typeAudit) {
        // The catch covers only building and subscribing the chain. An exception thrown inside the
        // zip combiner is delivered to the observer as an error and does not reach this block.
        try {
            Map<String,Object> params = new HashMap<>();
            params.put("mode",1);
            Observable<List<AuditOperationBean>> peratorsObserver = RxHttpUtils.createApi(MaterialApi.class).getUserCurrentTaskNodes(taskId,params)
                    .compose(Transformer.switchSchedulers());

            Map<String,Object> valueParams = new HashMap<>();
            valueParams.put("mode",0);

            Observable<List<AuditOperationBean>> materialValueObserver = RxHttpUtils.createApi(MaterialApi.class).getUserCurrentTaskNodes(taskId,valueParams)
                    .compose(Transformer.switchSchedulers());

            Observable<UploadAuditsBean.DataBean> detailObserver = RxHttpUtils.createApi(MaterialApi.class).getTaskDetail(taskId)
                    .compose(Transformer.switchSchedulers());

            Observable<UploadAuditsBean.DataBean> observable = Observable.zip(peratorsObserver, materialValueObserver, detailObserver, (peratorsList, materialValueBeans, dataBean) -> {
                List<AuditOperationBean> auditOperationBeans = new ArrayList<>();

                // operation 5 = pass audit, 6 = refuse audit
                Integer state;
                // typeAudit picks which operation code must be present: true checks for 5 and
                // false checks for 6. For example, a refuse request (false) on a task whose
                // operations are [6, 26] still enables auditing.
                if (typeAudit) {
                    state = 5;
                } else {
                    state = 6;
                }

                // The mode-1 list is used only when the task's operations contain the chosen code.
                // Otherwise canAudit is not touched here and the operation list stays empty.
                if (dataBean != null && dataBean.getOperations() != null &&
                        dataBean.getOperations().contains(state)) {
                    dataBean.setCanAudit(true);

                    if (peratorsList != null) {
                        // Sorts the list in place by ascending weight, so weights 3, 1, 2 come out
                        // as 1, 2, 3, and equal weights compare as 0.
                        peratorsList.sort(new Comparator<AuditOperationBean>() {
                            @Override
                            public int compare(AuditOperationBean o1, AuditOperationBean o2) {
                                return (o1.getWeight() > o2.getWeight()) ? 1 : (o1.getWeight() < o2.getWeight() ? -1 : 0);
                            }
                        });
                    }

                    if (peratorsList != null && !peratorsList.isEmpty()) {
                        for (AuditOperationBean material : peratorsList) {
                            // Every sorted entry gets the same fixed description label, which
                            // overwrites whatever desc the server sent.
                            material.setDesc("退回");
                        }
                    }

                    auditOperationBeans.addAll(peratorsList);
                }

                // operationBeans is set on every pass through the combiner, to an empty list when
                // the audit check above fails.
                dataBean.setOperationBeans(auditOperationBeans);




                // operation 26 = revoke
                if (dataBean != null && dataBean.getOperations() != null && dataBean.getOperations().contains(26) && (materialValueBeans!=null && !materialValueBeans.isEmpty())) {
                    dataBean.setCanAuditRevoke(true);
                }
                return dataBean;
            });
            // Subscribing starts all three requests, and the combined bean arrives in a single
            // getTaskDetailSuccessed callback.
            observable.subscribe(new CoreComObserver<UploadAuditsBean.DataBean>() {
                @Override
                protected void onSuccess(UploadAuditsBean.DataBean o) {
                    mView.getTaskDetailSuccessed(o);
                }
            });



        } catch (Exception exception) {
        }
    }

    /**
     * The server's response string is ignored; the view is only told that the revoke succeeded.
     */
    @Override
    public void revokeUploadTask(long taskId) {
        RxHttpUtils.createApi(MaterialApi.class).revokeUploadTask(taskId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.revokeUploadTaskSuccessed();
                    }
                });
    }

    @Override
    public void getAllColumns(boolean isVideo) {
        // The isVideo flag is sent under the key "share", so passing true requests the columns
        // with share=true.
        Map<String, Object> params = new HashMap<>();
        params.put("share", isVideo);
        RxHttpUtils.createApi(MaterialApi.class).getAllColumns(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<AllColumnsBean>>() {
                    @Override
                    protected void onSuccess(List<AllColumnsBean> m) {
                        mView.getAllColumns(m);
                    }
                });
    }
}
