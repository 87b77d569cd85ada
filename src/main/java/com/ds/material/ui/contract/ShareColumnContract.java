/*
 * Declares loading share columns and gongxiangMaterial, which takes a folder id and a ready-built
 * RequestBody; the View receives a column list, a String, or an onError that takes no arguments.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.AllColumnsBean;

import java.util.List;

import okhttp3.RequestBody;

public interface ShareColumnContract {

    interface Presenter extends BasePresenter<View> {
        void getShareColumns();

        void gongxiangMaterial(long folderId, RequestBody paramList);
    }

    interface View extends BaseView {
        void getShareColumns(List<AllColumnsBean> list);

        void gongxiangMaterial(String file);

        void onError();
    }
}
