/*
 * Drives a stream project's detail screen: fetching an upload address and uploading frame files,
 * adding and editing notations on the project, and controlling playback (start, seek, pause,
 * resume, lock, close and current position). Each method issues one request through StreamAuditApi
 * or UpLoadApi, composes it with Transformer.switchSchedulers() and forwards the success value to
 * the matching mView callback. Nothing is cached between calls. The upload URL returned by
 * getUploadUrl reaches only the view, and the caller must pass it back into uploadFrameFile.
 * Several playback calls pass the literal 600 alongside the project id; lockStream and
 * getNowPalyPosition do not.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.StreamAuditApi;
import com.ds.material.api.UpLoadApi;
import com.ds.material.entity.UploadBaseBean;
import com.ds.material.ui.contract.StreamProjectDetailContract;
import com.ds.material.widget.MMLoading;

import java.util.Map;

import okhttp3.MultipartBody;

public class StreamProjectDetailPresenter extends BaseMvpPresenter<StreamProjectDetailContract.View> implements StreamProjectDetailContract.Presenter {

    @Override
    public void getUploadUrl() {
        RxHttpUtils.createApi(StreamAuditApi.class).getNleUploadUrl()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.getUploadUrl(s);
                    }
                });
    }

    /**
     * The request goes to whatever url is passed, through UpLoadApi rather than StreamAuditApi,
     * and the view receives the parsed UploadBaseBean.
     */
    @Override
    public void uploadFrameFile(String url, MultipartBody.Part body) {
        RxHttpUtils.createApi(UpLoadApi.class).uploadMaterial(url,body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<UploadBaseBean>() {
                    @Override
                    protected void onSuccess(UploadBaseBean bean) {
                        mView.uploadFrameFile(bean);
                    }
                });
    }

    @Override
    public void addProjectNotation(long projectId, Map<String, Object> params) {
        RxHttpUtils.createApi(StreamAuditApi.class).addProjectNotation(projectId,params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.addProjectNotation(s);
                    }
                });
    }

    /**
     * Editing needs both ids: notationId picks the notation within projectId, and params carries
     * the fields to send.
     */
    @Override
    public void changeProjectNotation(long projectId, long notationId, Map<String, Object> params) {
        RxHttpUtils.createApi(StreamAuditApi.class).changeProjectNotation(projectId,notationId,params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.changeProjectNotation(s);
                    }
                });
    }

    @Override
    public void closeProject(long projectId) {
        RxHttpUtils.createApi(StreamAuditApi.class).closeProject(projectId,600)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.closeProject(s);
                    }
                });
    }

    @Override
    public void getNowPalyPosition(long projectId) {
        RxHttpUtils.createApi(StreamAuditApi.class).getNowPalyPosition(projectId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<Long>() {
                    // The position arrives as a boxed Long and is handed to the view unchanged.
                    @Override
                    protected void onSuccess(Long data) {
                        mView.getNowPalyPosition(data);
                    }
                });
    }

    /**
     * The loading dialog is passed in only so the error path can close it. On success it is not
     * dismissed here, so something on the view side has to close it.
     */
    @Override
    public void startPlayStream(long projectId, Map<String, Object> params, MMLoading loading) {
        RxHttpUtils.createApi(StreamAuditApi.class).startPlayStream(projectId,params,600)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.startPlayStream(s);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // The null check and the isShowing check together mean that passing null,
                        // or a dialog that is already closed, skips the dismiss.
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                    }
                });
    }

    @Override
    public void moveToPosition(long projectId, Map<String, Object> params) {
        // The argument order differs from startPlayStream: here 600 comes before params, not
        // after.
        RxHttpUtils.createApi(StreamAuditApi.class).moveToPosition(projectId,600,params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.moveToPosition(s);
                    }
                });
    }

    @Override
    public void pauseStream(long projectId) {
        RxHttpUtils.createApi(StreamAuditApi.class).pauseStream(projectId,600)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.pauseStream(s);
                    }
                });
    }

    @Override
    public void resumeStream(long projectId) {
        RxHttpUtils.createApi(StreamAuditApi.class).resumeStream(projectId,600)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.resumeStream(s);
                    }
                });
    }

    @Override
    public void lockStream(long projectId) {
        RxHttpUtils.createApi(StreamAuditApi.class).lockStream(projectId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.lockStream(s);
                    }

                    // Errors are also forwarded to mView.onError after the base handling, so the
                    // view can react when locking fails. The other stream controls leave errors to
                    // CoreComObserver alone.
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.onError(e);
                    }
                });
    }
}
