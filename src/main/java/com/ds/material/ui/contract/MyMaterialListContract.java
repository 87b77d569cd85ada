/*
 * Declares list, column and move requests for a material list screen. getAllColumns,
 * getOpertionColumns and getMoveColumnsList all lead to View methods that take
 * List<AllColumnsBean>, so they differ only in which callback receives the list. getMoveSuccess
 * has the callback moveSuccess, which takes a String.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.MyMaterialListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface MyMaterialListContract {

    interface Presenter extends BasePresenter<View> {
        void getAllColumns();

        /**
         * taskId is a String here, while getMoveSuccess takes a long taskId.
         */
        void getOpertionColumns(String taskId);

        void getMoveColumnsList();

        void getMyMaterialList(Map<String, Object> paramList);

        void creatFolders(HashMap<String, Object> paramList);

        void getPublicMaterialList(Map<String, Object> paramList);

        void getMoveSuccess(long taskId, long columnId, HashMap<String, Object> paramList);


    }

    interface View extends BaseView {
        void getListSuccess(MyMaterialListBean list);

        void getOpertionColumns(List<AllColumnsBean> list);

        void getMoveColumns(List<AllColumnsBean> list);

        void getAllColumns(List<AllColumnsBean> list);

        void moveSuccess(String result);

        void getPublicListSuccess(MyMaterialListBean list);

        void onSuccess(Long materialId);
    }
}
