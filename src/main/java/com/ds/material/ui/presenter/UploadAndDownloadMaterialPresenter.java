/*
 * Uploads a material described by a parameter map and reports the server's reply string to the
 * view. Unlike the other presenters here, it builds its request from UpLoadAndDownLoadApi rather
 * than MaterialApi.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.UpLoadAndDownLoadApi;
import com.ds.material.ui.contract.UploadAndDownLoadContract;

import java.util.Map;

/**
 * 功能描述 ：上传素材
 */
public class UploadAndDownloadMaterialPresenter extends BaseMvpPresenter<UploadAndDownLoadContract.View> implements UploadAndDownLoadContract.Presenter {
    /**
     * The map contents go to upLoadMaterial unchanged. Only success is forwarded, as
     * uploadMaterialSuccess.
     */
    @Override
    public void uploadMaterial(Map<String, Object> map) {
        RxHttpUtils.createApi(UpLoadAndDownLoadApi.class)
                .upLoadMaterial(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.uploadMaterialSuccess(s);
                    }
                });
    }
}
