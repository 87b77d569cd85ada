/*
 * Lists recycled drafts. It hides the left and right filter texts and the add button, and marks
 * the base fragment as recycler. It refreshes once loading starts and fetches through
 * RecyclerPresenter's getDraftList with the base request map.
 */
package com.ds.draft.ui.cluelist.fragment;

import android.view.View;

import com.ds.core.event.DraftRefreshType;
import com.ds.draft.ui.cluelist.presenter.RecyclerPresenter;

import java.util.Map;

/***
 *回收站
 */
public class RecyclerDraftFragment extends AbsDraftFragment<RecyclerPresenter> {

    @Override
    protected void initView() {
        super.initView();
        isRecycler = true;
        textLeft.setVisibility(View.GONE);
        textRight.setVisibility(View.GONE);
        imageAdd.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Starts the first fetch right after the base loading step.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void getData(Map<String, Object> map) {
        mPresenter.getDraftList(map);
    }

    @Override
    protected void checkRefresh(DraftRefreshType type) {
        // Outside refresh events reload the list only after the first load has happened.
        if (isLoadData)
            refreshLayout.autoRefresh();
    }

    @Override
    protected RecyclerPresenter getPresenter() {
        return new RecyclerPresenter();
    }

    @Override
    public int getSearchType() {
        return ISearchTypeFragment.TYPE_RECYCLER;
    }
}
