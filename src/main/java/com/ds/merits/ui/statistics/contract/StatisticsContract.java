/*
 * Pairs a statistics view with its presenter: the presenter is asked for columns, list pages and
 * detail URLs, and the view receives loaded columns and list rows through its success callbacks.
 */
package com.ds.merits.ui.statistics.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.core.wedget.columnselectpopwindow.IColumnModel;
import com.ds.merits.entity.statistics.StatisticsListData;

import java.util.List;
import java.util.Map;

public interface StatisticsContract {

    interface View extends BaseView {

        void getColumnsSucceed(List<? extends IColumnModel> get);

        void getListSucceed(boolean isRefresh,List<StatisticsListData> get);
    }


    interface Presenter extends BasePresenter<View> {

        void getColumns();

        void getList(Map<String, Object> map);

        String getWebUrl(boolean isSplendid,long id);
    }

}
