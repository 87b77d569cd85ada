/*
 * Declares the request and callback set for material search. It matches MaterialRequestContract,
 * except that it has no material info, share info, folder creation or online path requests, and
 * its View has no error or onSuccess callbacks. Each Presenter method returns void and has a View
 * method of the same name, except the list requests, which have ...Success callbacks taking
 * MyMaterialListBean.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MyMaterialListBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface MaterialSearchContract {

    interface Presenter extends BasePresenter<View> {
        void getAllColumns(boolean isFetch);

        void columnInfo(long materialId);

        void getMyMaterialList(Map<String, Object> paramList);

        void getMyCollectionList(Map<String, Object> paramList);

        void getMyShareList(Map<String, Object> paramList);

        void getMyReceiveShareList(Map<String, Object> paramList);

        void getVersionDetails(long materialId, Map<String, Object> paramList);

        void getPublicMaterialList(Map<String, Object> paramList);

        /**
         * changeFolder takes the folder id separately from the parameter map, and its View
         * callback receives only a String.
         */
        void changeFolder(long folderId, Map<String, Object> paramList);

        void applyDownload(Map<String, Object> paramList);

        void collectionMaterial(long materialId);

        void deleteCollectionMaterial(long materialId);

        void recycleMaterial(String materialIds);

        void videoDistribute(String materialIds);

        void materialLockInfo(long materialId);

        /**
         * share takes a ready-built RequestBody, so the caller must build the body; the View share
         * callback receives a String.
         */
        void share(RequestBody shareBean);

        void changeMaterial(long materialId,Map<String, Object> paramList);



    }

    interface View extends BaseView {
        void getAllColumns(List<AllColumnsBean> list);

        void getListSuccess(MyMaterialListBean list);

        void columnInfo(ColumnsInfoBean view);

        void getMyCollectionListSuccess(MyMaterialListBean list);

        void getMyShareListSuccess(MyMaterialListBean list);

        void getMyReceiveShareListSuccess(MyMaterialListBean list);

        void getPublicListSuccess(MyMaterialListBean list);

        void getVersionDetails(List<DownloadVersionDetailBean> version);

        void changeFolder(String result);

        void applyDownload(String result);

        void collectionMaterial(String result);

        void deleteCollectionMaterial(String result);

        void recycleMaterial(String result);

        void videoDistribute(String result);

        /**
         * As in the material request contract, lock info arrives as a raw ResponseBody rather than
         * a parsed bean.
         */
        void materialLockInfo(ResponseBody response);

        void share(String result);

        void changeMaterial(String result);

    }
}
