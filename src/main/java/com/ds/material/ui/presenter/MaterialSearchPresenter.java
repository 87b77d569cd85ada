/*
 * Forwards material search and management requests from the view to MaterialApi and sends each
 * result back to the bound view. Every method follows the same path: get the API through
 * RxHttpUtils.createApi, call one endpoint, compose the stream with Transformer.switchSchedulers,
 * and subscribe a CoreComObserver whose onSuccess passes the decoded body to exactly one matching
 * view callback. No state is kept besides the inherited mView, so calls can be made in any order
 * and run independently. Results arrive in whatever order the server answers. No method overrides
 * onError, so failures get only CoreComObserver's own handling.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.ui.contract.MaterialSearchContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The view reported to is the mView inherited from BaseMvpPresenter. Every onSuccess dereferences
 * it directly, so a view is expected to be attached whenever a response arrives.
 */
public class MaterialSearchPresenter extends BaseMvpPresenter<MaterialSearchContract.View> implements MaterialSearchContract.Presenter {

    /**
     * Sends the caller's map unchanged to the public-list endpoint. Both this method and
     * getMyMaterialList return a MyMaterialListBean, but this one reports through
     * getPublicListSuccess, so the view can tell the two lists apart.
     */
    @Override
    public void getPublicMaterialList(Map<String, Object> stringObjectHashMap) {
        RxHttpUtils.createApi(MaterialApi.class).getPublicMaterialList(stringObjectHashMap)
                .compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<MyMaterialListBean>() {
            @Override
            protected void onSuccess(MyMaterialListBean bean) {
                mView.getPublicListSuccess(bean);
            }
        });
    }

    /**
     * Uses the same bean type as the public query but reports through getListSuccess. The params
     * map is sent as given, so any paging or filter keys must already be in it.
     */
    @Override
    public void getMyMaterialList(Map<String, Object> params) {
        RxHttpUtils.createApi(MaterialApi.class).getMyMaterialList(params).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<MyMaterialListBean>() {
                    @Override
                    protected void onSuccess(MyMaterialListBean bean) {
                        mView.getListSuccess(bean);
                    }
                });
    }

    /**
     * Like the other list queries, it passes the map straight through and sends the parsed
     * MyMaterialListBean only to getMyShareListSuccess.
     */
    @Override
    public void getMyShareList(Map<String, Object> params) {
        RxHttpUtils.createApi(MaterialApi.class).getMyShareList(params).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<MyMaterialListBean>() {
                    @Override
                    protected void onSuccess(MyMaterialListBean bean) {
                        mView.getMyShareListSuccess(bean);
                    }
                });
    }

    /**
     * Calls the API method getMyReceiveShareslList, spelled as MaterialApi declares it, and
     * reports through getMyReceiveShareListSuccess.
     */
    @Override
    public void getMyReceiveShareList(Map<String, Object> params) {
        RxHttpUtils.createApi(MaterialApi.class).getMyReceiveShareslList(params).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<MyMaterialListBean>() {
                    @Override
                    protected void onSuccess(MyMaterialListBean bean) {
                        mView.getMyReceiveShareListSuccess(bean);
                    }
                });
    }

    /**
     * The API method is getMyCollectionsList, plural, while the presenter and view methods use the
     * singular name.
     */
    @Override
    public void getMyCollectionList(Map<String, Object> params) {
        RxHttpUtils.createApi(MaterialApi.class).getMyCollectionsList(params).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<MyMaterialListBean>() {
                    @Override
                    protected void onSuccess(MyMaterialListBean bean) {
                        mView.getMyCollectionListSuccess(bean);
                    }
                });
    }

    /**
     * This method and deleteCollectionMaterial take the same numeric id and send the server's
     * String reply to separate callbacks. The view learns which action succeeded from which
     * callback fires.
     */
    @Override
    public void collectionMaterial(long collectId) {
        RxHttpUtils.createApi(MaterialApi.class).collectMaterial(collectId).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String id) {
                        mView.collectionMaterial(id);
                    }
                });
    }

    @Override
    public void deleteCollectionMaterial(long collectId) {
        RxHttpUtils.createApi(MaterialApi.class).deleteCollectMaterial(collectId).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String id) {
                        mView.deleteCollectionMaterial(id);
                    }
                });
    }

    /**
     * batchStr is sent untouched, so any joining or encoding of the batch is done by the caller.
     */
    @Override
    public void videoDistribute(String batchStr) {
        RxHttpUtils.createApi(MaterialApi.class).videoDistribute(batchStr).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String b) {
                        mView.videoDistribute(b);
                    }
                });
    }

    /**
     * ids is a single String; a list of materials must already be joined into it by the caller.
     */
    @Override
    public void recycleMaterial(String ids) {
        RxHttpUtils.createApi(MaterialApi.class).recycleMaterial(ids).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String id) {
                        mView.recycleMaterial(id);
                    }
                });
    }

    /**
     * Sends a path id plus a body map. changeFolder has the same shape but calls a different
     * endpoint and view callback.
     */
    @Override
    public void changeMaterial(long id, Map<String, Object> params) {
        RxHttpUtils.createApi(MaterialApi.class).changeMaterial(id, params).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        mView.changeMaterial(bean);
                    }
                });
    }

    @Override
    public void changeFolder(long id, Map<String, Object> params) {
        RxHttpUtils.createApi(MaterialApi.class).changeFolder(id, params).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String id) {
                        mView.changeFolder(id);
                    }
                });
    }

    /**
     * Returns a parsed ColumnsInfoBean for the given id and passes it to columnInfo.
     */
    @Override
    public void columnInfo(long id) {
        RxHttpUtils.createApi(MaterialApi.class).columnInfo(id).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<ColumnsInfoBean>() {
                    @Override
                    protected void onSuccess(ColumnsInfoBean info) {
                        mView.columnInfo(info);
                    }
                });
    }

    /**
     * Delivers the raw ResponseBody rather than a parsed bean, so the view must read and decode
     * the body itself.
     */
    @Override
    public void materialLockInfo(long id) {
        RxHttpUtils.createApi(MaterialApi.class).getMaterialLockInfo(id).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody info) {
                        mView.materialLockInfo(info);
                    }
                });
    }

    @Override
    public void applyDownload(Map<String, Object> params) {
        RxHttpUtils.createApi(MaterialApi.class).applyDownload(params).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String info) {
                        mView.applyDownload(info);
                    }
                });
    }

    /**
     * Takes a prebuilt RequestBody rather than a map, so the caller builds the whole payload.
     */
    @Override
    public void share(RequestBody requestBody) {
        RxHttpUtils.createApi(MaterialApi.class).share(requestBody).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        mView.share(bean);
                    }
                });
    }

    @Override
    public void getAllColumns(boolean fenxiang) {
        // The flag is sent under the key share. MyMaterialPresenter always sends false and
        // ShareColumnPresenter always sends true, while this method lets the caller choose.
        Map<String,Object> params=new HashMap<>();
        params.put("share",fenxiang);
        RxHttpUtils.createApi(MaterialApi.class).getAllColumns(params).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<List<AllColumnsBean>>() {
                    @Override
                    protected void onSuccess(List<AllColumnsBean> bean) {
                        mView.getAllColumns(bean);
                    }
                });
    }

    /**
     * Combines a path id with extra query params. The whole version list comes back in one
     * getVersionDetails callback.
     */
    @Override
    public void getVersionDetails(long id, Map<String, Object> params) {
        RxHttpUtils.createApi(MaterialApi.class).getVersionDetails(id, params).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<DownloadVersionDetailBean>>(){
                    @Override
                    protected void onSuccess(List<DownloadVersionDetailBean> list) {
                        mView.getVersionDetails(list);
                    }
                });
    }


}
