/*
 * Declares a view and presenter pair: the presenter is typed to this View, its methods take a URL
 * and, for the document list, a map, and the View's callbacks receive column models or document
 * models with a refresh flag.
 */
package com.ds.tvdraft.ui.doclist.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.tvdraft.entity.DocColumnModel;
import com.ds.tvdraft.entity.DocListModel;

import java.util.List;
import java.util.Map;

public interface DocContract {

    interface View extends BaseView{

        void getColumnsSucceed(List<DocColumnModel> model);

        void getTvDocListSucceed(boolean isRefresh, List<DocListModel> models);
    }

    interface Presenter extends BasePresenter<View> {
        void getColumns(String url);

        void getDocList(String url, Map<String, Object> map);
    }
}
