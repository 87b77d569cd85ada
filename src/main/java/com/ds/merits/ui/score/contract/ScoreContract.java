/*
 * Pairs the score list view with its presenters: the presenter fetches column filters and list
 * pages and builds web routes, then answers through the view's two success callbacks.
 */
package com.ds.merits.ui.score.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.core.wedget.columnselectpopwindow.IColumnModel;
import com.ds.merits.entity.score.ScoreListData;

import java.util.List;
import java.util.Map;

public interface ScoreContract {

    interface View extends BaseView {
        void getColumnsSucceed(List<? extends IColumnModel> list);

        /**
         * init marks a first-page result, and the presenters set it from the request's page entry.
         */
        void getListSucceed(boolean init, List<ScoreListData> list);
    }

    interface Presenter extends BasePresenter<ScoreContract.View> {
        void getColumns();

        void getList(Map<String, Object> map);

        String getWebUrl(boolean unScored, long id);
    }
}
