/*
 * Issues the material module's network requests for a MaterialRequestContract view, covering lists
 * of materials, shares, collections and columns, detail reads and changes such as collecting,
 * moving, distributing, recycling and sharing. Every method follows one pattern: create the
 * MaterialApi client through RxHttpUtils, call one endpoint, compose Transformer.switchSchedulers
 * and subscribe a CoreComObserver whose onSuccess passes the decoded result to one view callback.
 * The methods share no state beyond mView from BaseMvpPresenter and can be called in any order.
 * Each call is a separate request, and nothing here orders their replies. Only
 * getMaterialOnlinePath adds its own error handling; all others leave failures to CoreComObserver.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.ui.contract.MaterialRequestContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MaterialRequestPresenter extends BaseMvpPresenter<MaterialRequestContract.View> implements MaterialRequestContract.Presenter {

    @Override
    public void getMyMaterialList(Map<String, Object> param) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .getMyMaterialList(param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<MyMaterialListBean>() {

                    @Override
                    protected void onSuccess(MyMaterialListBean MyMaterialListBean) {
                        mView.getListSuccess(MyMaterialListBean);
                    }
                });
    }

    @Override
    public void getMyShareList(Map<String, Object> param) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .getMyShareList(param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<MyMaterialListBean>() {

                    @Override
                    protected void onSuccess(MyMaterialListBean MyMaterialListBean) {
                        mView.getMyShareListSuccess(MyMaterialListBean);
                    }
                });
    }

    @Override
    public void getMyReceiveShareList(Map<String, Object> param) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .getMyReceiveShareslList(param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<MyMaterialListBean>() {

                    @Override
                    protected void onSuccess(MyMaterialListBean MyMaterialListBean) {
                        mView.getMyReceiveShareListSuccess(MyMaterialListBean);
                    }
                });
    }

    @Override
    public void getMyCollectionList(Map<String, Object> param) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .getMyCollectionsList(param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<MyMaterialListBean>() {

                    @Override
                    protected void onSuccess(MyMaterialListBean baseBean) {
                        mView.getMyCollectionListSuccess(baseBean);
                    }
                });
    }

    @Override
    public void getPublicMaterialList(Map<String, Object> param) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .getPublicMaterialList(param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<MyMaterialListBean>() {

                    @Override
                    protected void onSuccess(MyMaterialListBean baseBean) {
                        mView.getPublicListSuccess(baseBean);
                    }
                });
    }

    @Override
    public void getAllColumns(boolean isShare) {
        Map<String, Object> param = new HashMap<>();
        param.put("share", isShare);
        RxHttpUtils
                .createApi(MaterialApi.class)
                .getAllColumns(param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<AllColumnsBean>>() {

                    @Override
                    protected void onSuccess(List<AllColumnsBean> AllColumnsBean) {
                        mView.getAllColumns(AllColumnsBean);
                    }
                });
    }

    @Override
    public void getMaterialInfo(long materialId) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .getMaterialInfo(materialId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<MaterialInfoBean>() {

                    @Override
                    protected void onSuccess(MaterialInfoBean MaterialInfoBean) {
                        mView.getMaterialInfo(MaterialInfoBean);
                    }
                });
    }

    @Override
    public void collectionMaterial(long materialId) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .collectMaterial(materialId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {

                    @Override
                    protected void onSuccess(String baseBean) {
                        mView.collectionMaterial(baseBean);
                    }
                });
    }

    @Override
    public void deleteCollectionMaterial(long materialId) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .deleteCollectMaterial(materialId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {

                    @Override
                    protected void onSuccess(String baseBean) {
                        mView.deleteCollectionMaterial(baseBean);
                    }
                });
    }

    @Override
    public void videoDistribute(String request) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .videoDistribute(request)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String baseBean) {
                        mView.videoDistribute(baseBean);
                    }
                });
    }

    @Override
    public void recycleMaterial(String request) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .recycleMaterial(request)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String baseBean) {
                        mView.recycleMaterial(baseBean);
                    }
                });
    }

    @Override
    public void changeMaterial(long materialId, Map<String, Object> param) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .changeMaterial(materialId, param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String baseBean) {
                        mView.changeMaterial(baseBean);
                    }
                });
    }

    @Override
    public void changeFolder(long materialId, Map<String, Object> param) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .changeFolder(materialId, param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String baseBean) {
                        mView.changeFolder(baseBean);
                    }
                });
    }

    @Override
    public void creatFolders(HashMap<String, Object> hashMap) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .creatFolders(hashMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<Long>() {
                    @Override
                    protected void onSuccess(Long baseBean) {
                        mView.onSuccess(baseBean);
                    }
                });
    }

    @Override
    public void materialLockInfo(long materialId) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .getMaterialLockInfo(materialId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {

                    @Override
                    protected void onSuccess(ResponseBody baseBean) {
                        mView.materialLockInfo(baseBean);
                    }
                });
    }

    @Override
    public void getMaterialOnlinePath(long materialId) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .getMaterialOnlinePath(materialId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String baseBean) {
                        mView.getMaterialOnlinePath(baseBean);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.error(-1, e);
                    }
                });
    }

    @Override
    public void getVersionDetails(long materialId, Map<String, Object> param) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .getVersionDetails(materialId, param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<DownloadVersionDetailBean>>() {
                    @Override
                    protected void onSuccess(List<DownloadVersionDetailBean> baseBean) {
                        mView.getVersionDetails(baseBean);
                    }
                });
    }

    @Override
    public void getWxShareInfo(long id) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .getWxShareAddress(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String baseBean) {
                        mView.shareAuditInfo(baseBean);
                    }
                });
    }

    @Override
    public void columnInfo(long id) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .columnInfo(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ColumnsInfoBean>() {

                    @Override
                    protected void onSuccess(ColumnsInfoBean baseBean) {
                        mView.columnInfo(baseBean);
                    }
                });
    }

    @Override
    public void applyDownload(Map<String, Object> param) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .applyDownload(param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {

                    @Override
                    protected void onSuccess(String s) {
                        mView.applyDownload(s);
                    }
                });
    }

    @Override
    public void share(RequestBody requestBody) {
        RxHttpUtils
                .createApi(MaterialApi.class)
                .share(requestBody)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {

                    @Override
                    protected void onSuccess(String s) {
                        mView.share(s);
                    }
                });
    }
}
