/*
 * Pairs the today-list view with its presenter. The presenter takes the query map of page, size
 * and start, and answers through getDataSucceed, whose flag tells the view to replace the current
 * rows rather than append.
 */
package com.ds.tvdraft.ui.todaylist.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.tvdraft.entity.DocListModel;

import java.util.List;
import java.util.Map;

public interface DocTodayListContract {

    interface View extends BaseView{
        void  getDataSucceed(boolean b, List<DocListModel> list);
    }

    interface Presenter extends BasePresenter<View>{
        void getData( Map<String, Object> map);
    }
}
