/*
 * Drives the upload-and-mark flow of a FrameEditeAndPushContract view through three independent
 * requests. getUploadUrl asks UpLoadApi for an upload address for a column id. The view then feeds
 * that address to uploadFrameFile, which posts one multipart part. materialAddMark sends a
 * parameter map for a material id through MaterialApi. Every call reports failure through the same
 * mView.onError after the base observer's handling, so the view cannot tell which of the three
 * failed.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.api.UpLoadApi;
import com.ds.material.entity.UploadBaseBean;
import com.ds.material.ui.contract.FrameEditeAndPushContract;

import java.util.Map;

import okhttp3.MultipartBody;

public class FrameEditeAndPushPresenter extends BaseMvpPresenter<FrameEditeAndPushContract.View> implements FrameEditeAndPushContract.Presenter {

    @Override
    public void getUploadUrl(long id, int type) {
        RxHttpUtils
                .createApi(UpLoadApi.class)
                .getColumnsUploaderUrl(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String baseBean) {
                        mView.getUploadUrl(baseBean, type);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // super runs first so CoreComObserver's default error handling still
                        // happens before the view is notified.
                        super.onError(e);
                        mView.onError();
                    }
                });
    }

    @Override
    public void uploadFrameFile(String url, MultipartBody.Part column_icon, int type) {
        RxHttpUtils
                .createApi(UpLoadApi.class)
                .uploadMaterial(url, column_icon)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<UploadBaseBean>() {

                    @Override
                    protected void onSuccess(UploadBaseBean baseBean) {
                        mView.uploadFrameFile(baseBean, type);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.onError();
                    }
                });
    }

    @Override
    public void materialAddMark(long id, Map<String, Object> param) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .materialAddMark(id, param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String baseBean) {
                        mView.materialAddMark(baseBean);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.onError();
                    }
                });
    }
}
