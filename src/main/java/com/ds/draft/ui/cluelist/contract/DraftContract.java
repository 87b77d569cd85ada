/*
 * Pairs a draft-list presenter with its view. The presenter fetches plain, committed or collected
 * draft lists from a query map, and also fetches columns; the view receives the loaded drafts or
 * the columns.
 */
package com.ds.draft.ui.cluelist.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.draft.entity.ClueColumnModel;
import com.ds.draft.entity.DraftModel;

import java.util.List;
import java.util.Map;

public interface DraftContract {
    interface Presenter extends BasePresenter<View>{

        void getDraftList(Map<String, Object> map);

        void getColumns();

        void getCommitDraftList(Map<String, Object> map);

        void getCollectDraftList(Map<String, Object> map);
    }

    interface View extends BaseView{
        /**
         * When isRef is true, the items replace the current list instead of being appended to it.
         */
        void getDraftListSucceed(boolean isRef, List<DraftModel> items);

        void getColumnsSucceed(List<ClueColumnModel> models);
    }
}
