/*
 * Backs the upload task screen: listing upload tasks, committing or revoking one, and loading
 * columns, a share address, material info and a material's version details. Each method wraps a
 * single MaterialApi request, composes it with Transformer.switchSchedulers() and forwards the
 * success value to the view. Errors get only CoreComObserver's default handling. getVersionDetails
 * works from a MaterialInfoBean, such as the one getMaterialInfo delivers, and reads its id.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.UploadTaskBean;
import com.ds.material.ui.contract.UploadTaskContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadTaskPresenter extends BaseMvpPresenter<UploadTaskContract.View> implements UploadTaskContract.Presenter {
    @Override
    public void getUploadTaskList(Map<String, Object> params) {
        RxHttpUtils.createApi(MaterialApi.class).getUploadTaskList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<UploadTaskBean>() {
                    @Override
                    protected void onSuccess(UploadTaskBean o) {
                        mView.getListSuccess(o);
                    }
                });
    }

    /**
     * Only the fact of success reaches the view; the returned string is dropped.
     */
    @Override
    public void revokeUploadTask(long taskId) {
        RxHttpUtils.createApi(MaterialApi.class).revokeUploadTask(taskId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String o) {
                        mView.revokeUploadTaskSuccessed();
                    }
                });
    }


    /**
     * materialId is a String here, unlike the long ids used elsewhere, and it is passed through
     * unchanged.
     */
    @Override
    public void commitUploadTask(String materialId) {
        RxHttpUtils.createApi(MaterialApi.class).commitUploadTask(materialId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String o) {
                        mView.commitUploadTaskSuccessed();
                    }
                });
    }

    @Override
    public void getAllColumns(boolean isVideo) {
        // isVideo is sent under the key "share", exactly as in
        // StateAndOperationPresenter.getAllColumns.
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

    /**
     * Requests the share address for mediaId and hands it to shareAuditInfo, a callback whose name
     * differs from this method's.
     */
    @Override
    public void getWxShareInfo(long mediaId) {
        RxHttpUtils.createApi(MaterialApi.class).getWxShareAddress(mediaId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.shareAuditInfo(s);
                    }
                });
    }

    @Override
    public void getMaterialInfo(long materialId) {
        RxHttpUtils.createApi(MaterialApi.class).getMaterialInfo(materialId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<MaterialInfoBean>() {
                    @Override
                    protected void onSuccess(MaterialInfoBean o) {
                        mView.getMaterialInfo(o);
                    }
                });
    }

    /**
     * infoBean must not be null, because its id is read before the request is built. The observer
     * also captures it and returns it with the versions, so the view knows which material the list
     * belongs to. For example, an infoBean with id 42 comes back paired with that material's
     * version list.
     */
    @Override
    public void getVersionDetails(MaterialInfoBean infoBean, Map<String, Object> params) {
        RxHttpUtils.createApi(MaterialApi.class).getVersionDetails(infoBean.getId(),params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<DownloadVersionDetailBean>>() {

                    @Override
                    protected void onSuccess(List<DownloadVersionDetailBean> o) {
                        mView.getVersionDetailsSuccessed(infoBean,o);
                    }
                });
    }


}
