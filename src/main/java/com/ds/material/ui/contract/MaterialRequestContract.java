/*
 * Declares the widest request set for material screens: own, collected, shared, received-shared
 * and public lists, column lookups, folder creation and changes, downloads, collection, recycling,
 * distribution, locking, sharing and edits. Every Presenter method returns void, so no result
 * reaches the caller directly. Most requests have a View method of the same name, while the list
 * requests have ...Success callbacks that take MyMaterialListBean.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.http.exception.ApiException;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.MyMaterialListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface MaterialRequestContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * isFetch is read only by the implementing presenter; View.getAllColumns takes just the
         * list.
         */
        void getAllColumns(boolean isFetch);

        void columnInfo(long materialId);

        void getMyMaterialList(Map<String, Object> paramList);

        void getMaterialInfo(long materialId);

        void getMyCollectionList(Map<String, Object> paramList);

        void getMyShareList(Map<String, Object> paramList);

        void getMyReceiveShareList(Map<String, Object> paramList);

        void getVersionDetails(long materialId, Map<String, Object> paramList);

        void getPublicMaterialList(Map<String, Object> paramList);

        void creatFolders(HashMap<String, Object> paramList);

        void changeFolder(long folderId, Map<String, Object> paramList);

        void applyDownload(Map<String, Object> paramList);

        void collectionMaterial(long materialId);

        void deleteCollectionMaterial(long materialId);

        void getWxShareInfo(long materialId);

        void materialLockInfo(long materialId);

        /**
         * recycleMaterial and videoDistribute take materialIds as one String, unlike the long ids
         * used elsewhere in this contract.
         */
        void recycleMaterial(String materialIds);

        void videoDistribute(String materialIds);

        void getMaterialOnlinePath(long materialId);

        /**
         * share takes a ready-built okhttp RequestBody instead of a parameter map, so the caller
         * assembles the body itself.
         */
        void share(RequestBody shareBean);

        void changeMaterial(long materialId,Map<String, Object> paramList);


    }

    interface View extends BaseView {
        void getAllColumns(List<AllColumnsBean> list);

        void getListSuccess(MyMaterialListBean list);

        void shareAuditInfo(String result);

        void getMaterialInfo(MaterialInfoBean info);

        void getMyCollectionListSuccess(MyMaterialListBean list);

        void getMyShareListSuccess(MyMaterialListBean list);

        void getMyReceiveShareListSuccess(MyMaterialListBean list);

        void getPublicListSuccess(MyMaterialListBean list);

        void getVersionDetails(List<DownloadVersionDetailBean> version);

        /**
         * error takes an int code together with the ApiException and is the only failure callback
         * in this View.
         */
        void error(int code, ApiException msg);

        void columnInfo(ColumnsInfoBean view);

        void changeFolder(String result);

        void applyDownload(String result);

        void collectionMaterial(String result);

        void deleteCollectionMaterial(String result);

        void recycleMaterial(String result);

        void videoDistribute(String result);

        /**
         * The lock info arrives as a raw okhttp ResponseBody, not a parsed bean, so the view reads
         * the body itself.
         */
        void materialLockInfo(ResponseBody response);

        void getMaterialOnlinePath(String result);

        void share(String result);

        void changeMaterial(String result);

        /**
         * onSuccess takes a boxed Long, so a null argument is allowed by the signature, unlike the
         * primitive long ids in Presenter.
         */
        void onSuccess(Long materialId);
    }
}
