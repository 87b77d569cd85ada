/*
 * Declares the today-list screen's contract: the presenter takes a query map, and the view gets
 * the drafts with a flag saying whether they replace the list.
 */
package com.ds.draft.ui.todaylist.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.draft.entity.DraftModel;

import java.util.List;
import java.util.Map;

public interface ClueTodayListContract {

    interface View extends BaseView {

        void getDataSucceed(boolean isRefresh, List<DraftModel> list);
    }

    interface Presenter extends BasePresenter<View> {

        void getData(Map<String, Object> params);
    }

}
