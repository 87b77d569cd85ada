/*
 * Turns the video-frame screen's requests into network calls and hands each successful result to
 * the matching view callback. Every method builds an API proxy through RxHttpUtils, applies
 * Transformer.switchSchedulers, and subscribes with a CoreComObserver whose onSuccess forwards the
 * payload to mView. An upload runs getUploadUrl first, then uploadFrameFile with the address the
 * view received. getTaskDetail is the only method that combines responses: it waits for two node
 * lists and the task detail, then builds the list of audit actions stored on the returned task.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.api.UpLoadApi;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.AuditOperationBean;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.NotationListBean;
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.entity.UploadBaseBean;
import com.ds.material.ui.contract.VideoFrameContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * The view comes in through the BaseMvpPresenter type parameter, and this class declares no
 * fields, so each call is a separate request and its callback arrives whenever its own response
 * completes.
 */
public class VideoFramePresenter extends BaseMvpPresenter<com.ds.material.ui.contract.VideoFrameContract.View> implements com.ds.material.ui.contract.VideoFrameContract.Presenter {
    @Override
    public void getMaterialInfo(long id) {
        RxHttpUtils.createApi(MaterialApi.class).getMaterialInfo(id).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<MaterialInfoBean>() {
                    @Override
                    protected void onSuccess(MaterialInfoBean bean) {
                        mView.getMaterialInfo(bean);
                    }
                });
    }

    @Override
    public void getUploadUrl(long id) {
        // Only fetches the address; the file itself is sent by uploadFrameFile, which takes that
        // address as its url argument.
        RxHttpUtils.createApi(UpLoadApi.class).getColumnsUploaderUrl(id).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.getUploadUrl(s);
                    }
                });
    }

    @Override
    public void uploadFrameFile(String url, MultipartBody.Part fileParts) {
        // The url is handed to the API as given, together with a single multipart file part.
        RxHttpUtils.createApi(UpLoadApi.class).uploadMaterial(url, fileParts).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<UploadBaseBean>() {
                    @Override
                    protected void onSuccess(UploadBaseBean s) {
                        mView.uploadFrameFile(s);
                    }
                });
    }

    @Override
    public void materialAddMark(long id, Map<String, Object> map) {
        RxHttpUtils.createApi(MaterialApi.class).materialAddMark(id, map).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.materialAddMark(s);
                    }
                });
    }

    @Override
    public void getNotationList(long id, Map<String, Object> map) {
        RxHttpUtils.createApi(MaterialApi.class).getMaterialMark(id, map).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<NotationListBean>() {
                    @Override
                    protected void onSuccess(NotationListBean bean) {
                        mView.getNotationList(bean);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Only calls the parent, so a failed list request is handled like the
                        // others and the view gets no extra callback.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void auditTask(long id, HashMap<String, Object> map) {
        RxHttpUtils.createApi(MaterialApi.class).auditTask(id, map).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.auditTask(s);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // Unlike the other requests, a failed audit also calls the view's onError
                        // after the parent handling has run.
                        mView.onError();
                    }
                });
    }

    @Override
    public void getTaskDetail(long id) {
        try {
            // The two node requests for the same task differ only in mode: the mode 1 list
            // supplies the send-back entries and the mode 0 list is searched for the revoke
            // target.
            Map<String, Object> map = new HashMap<>();
            map.put("mode", 1);
            Observable<List<AuditOperationBean>> userCurrentTaskNodes = RxHttpUtils.createApi(MaterialApi.class).getUserCurrentTaskNodes(id, map)
                    .compose(Transformer.switchSchedulers());
            Map<String, Object> m = new HashMap<>();
            m.put("mode", 0);
            Observable<List<AuditOperationBean>> getUserCurrentTaskNodesAll = RxHttpUtils.createApi(MaterialApi.class).getUserCurrentTaskNodes(id, m)
                    .compose(Transformer.switchSchedulers());
            Observable<UploadAuditsBean.DataBean> taskDetail = RxHttpUtils.createApi(MaterialApi.class).getTaskDetail(id).compose(Transformer.switchSchedulers());
            // zip emits only after all three requests have delivered a value, so the combiner
            // always sees the three responses together; if any request fails, the combined stream
            // fails and onSuccess is not called.
            Observable.zip(userCurrentTaskNodes, getUserCurrentTaskNodesAll, taskDetail, (
                            (auditOperationBeans, auditOperationBeanAlls, dataBean) -> {
                                // Entries are appended in a fixed order: the pass entry, then the
                                // send-back nodes, then a single revoke entry.
                                List<AuditOperationBean> auditOperationBeanList = new ArrayList();
                                // Operation code 5 enables both the pass and the send-back
                                // entries; without it neither is added.
                                if (dataBean != null && dataBean.getOperations() != null && dataBean.getOperations().contains(5)) {
                                    // A synthetic entry with id -998 and title 审核通过 always comes
                                    // first when code 5 is present.
                                    AuditOperationBean auditOperationBean = new AuditOperationBean(-998L, "审核通过", "", false);
                                    auditOperationBeanList.add(auditOperationBean);
                                    if (auditOperationBeans != null) {
                                        // Sorts the response list in place by ascending weight,
                                        // with equal weights keeping their order because List.sort
                                        // is stable; weights 3, 1, 2 become 1, 2, 3.
                                        auditOperationBeans.sort(new Comparator<AuditOperationBean>() {
                                            @Override
                                            public int compare(AuditOperationBean o1, AuditOperationBean o2) {
                                                if (o1.getWeight() > o2.getWeight()) return 1;
                                                if (o1.getWeight() < o2.getWeight()) return -1;
                                                return 0;
                                            }
                                        });
                                    }
                                    // Every current node gets the description 退回, replacing what
                                    // the server sent.
                                    if (auditOperationBeans != null && !auditOperationBeans.isEmpty()) {
                                        for (AuditOperationBean bean : auditOperationBeans) {
                                            bean.setDesc("退回");
                                        }
                                    }
                                    // The sorted nodes follow the pass entry, so weights 1, 2, 3
                                    // appear in that order after it.
                                    auditOperationBeanList.addAll(auditOperationBeans);
                                }
                                // Operation code 26 adds exactly one revoke entry, and only when
                                // the full node list is non-empty.
                                if (dataBean != null && dataBean.getOperations() != null && dataBean.getOperations().contains(26) && auditOperationBeanAlls != null && !auditOperationBeanAlls.isEmpty()) {
                                    // Same ascending weight order as above, so the index
                                    // arithmetic below works on nodes ordered by weight.
                                    auditOperationBeanAlls.sort(new Comparator<AuditOperationBean>() {
                                        @Override
                                        public int compare(AuditOperationBean o1, AuditOperationBean o2) {
                                            if (o1.getWeight() > o2.getWeight()) return 1;
                                            if (o1.getWeight() < o2.getWeight()) return -1;
                                            return 0;
                                        }
                                    });
                                    int before = -1;  //审核通过表示包括本节点在内的工作流节点列表中最新通过节点之前的节点ID；未通过表示上一个提交节点 全量节点之前的节点id(排除本节点)
                                    if (dataBean.getState() == 1) {
                                        // State 1 picks the last node of the full list: with 4
                                        // nodes, before is 3.
                                        before = auditOperationBeanAlls.size() - 1;
                                    } else {
                                        // Otherwise find the position of the task's current flow
                                        // node; with a match at position 2, before is 2 here and 1
                                        // after the decrement.
                                        for (int i = 0; i < auditOperationBeanAlls.size(); i++) {
                                            if (auditOperationBeanAlls.get(i).getId() == dataBean.getFlow_node_id()) {
                                                before = i;
                                                break;
                                            }
                                        }
                                        // Steps back one node; a match at position 0 gives -1, and
                                        // no match turns the initial -1 into -2.
                                        before -= 1;
                                    }


                                    // A valid index names the revoke entry after that node's title
                                    // with description 撤销; an out-of-range value such as -1 or -2
                                    // goes to the fallback.
                                    if (before >= 0 && before < auditOperationBeanAlls.size()) {
                                        AuditOperationBean lastUploadNodeBean = auditOperationBeanAlls.get(before);
                                        AuditOperationBean auditOperationBean = new AuditOperationBean(-999L, lastUploadNodeBean.getTitle(), "撤销", false);
                                        auditOperationBeanList.add(auditOperationBean);
                                    } else {
                                        // The fallback is titled 未提交 but keeps id -999, the same
                                        // as the titled entry.
                                        AuditOperationBean auditOperationBeanTemp = new AuditOperationBean(-999L, "未提交", "撤销", false);
                                        auditOperationBeanList.add(auditOperationBeanTemp);
                                    }

                                }
                                // A null detail is passed on unchanged; otherwise the built list,
                                // possibly empty, is attached before it reaches onSuccess.
                                if (dataBean != null)
                                    dataBean.setOperationBeans(auditOperationBeanList);
                                return dataBean;
                            })).subscribe(new CoreComObserver<UploadAuditsBean.DataBean>() {
                        @Override
                        protected void onSuccess(UploadAuditsBean.DataBean bean) {
                            mView.getTaskDetailSuccessed(bean);
                        }
                    });
        } catch (Exception e) {

        }


    }

    @Override
    public void revokeUploadTask(long id) {
        // On success the view is only told that revoking finished; the response string is not
        // passed on.
        RxHttpUtils.createApi(MaterialApi.class).revokeUploadTask(id).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                mView.revokeUploadTaskSuccessed();
            }
        });
    }

    @Override
    public void columnInfo(long id) {
        RxHttpUtils.createApi(MaterialApi.class).columnInfo(id).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ColumnsInfoBean>() {
                    @Override
                    protected void onSuccess(ColumnsInfoBean s) {
                        mView.columnInfo(s);
                    }
                });
    }

    @Override
    public void getAllColumns(boolean share) {
        Map<String, Object> map = new HashMap<>();
        // The flag is sent under the key share as the only request parameter.
        map.put("share", share);
        RxHttpUtils.createApi(MaterialApi.class).getAllColumns(map).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<AllColumnsBean>>() {
                    @Override
                    protected void onSuccess(List<AllColumnsBean> s) {
                        mView.getAllColumns(s);
                    }
                });
    }

    @Override
    public void getWxShareInfo(long id) {
        RxHttpUtils.createApi(MaterialApi.class).getWxShareAddress(id).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                // The returned string goes to the view's shareAuditInfo callback, whose name
                // differs from this method's.
                mView.shareAuditInfo(s);
            }
        });
    }

    @Override
    public void getVersionDetails(long id, Map<String, Object> map) {
        RxHttpUtils.createApi(MaterialApi.class).getVersionDetails(id, map).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<List<DownloadVersionDetailBean>>() {
            @Override
            protected void onSuccess(List<DownloadVersionDetailBean> downloadVersionDetailBeans) {
                mView.getVersionDetails(downloadVersionDetailBeans);
            }
        });
    }
}
