/*
 * Shows the recycle bin. It hides the parent of the left text, always queries "/recycle", and
 * reloads on refresh events of type 2, 3 or 5.
 */
package com.ds.tvdraft.ui.doclist.fragment;

import android.view.View;

import com.ds.core.event.DocRefreshType;

/**
 * 回收站
 */
public class RecycleDocListFragment extends AbsDocListFragment {



    @Override
    protected void initView() {
        super.initView();
        ((View) textLeft.getParent()).setVisibility(View.GONE);
    }

    @Override
    protected void checkRefresh(DocRefreshType type) {
        // Only the event type decides here; the document id is never checked.
        if (checkType(type.getType()))
            onRefresh(refreshLayout);
    }

    @Override
    protected void loadData() {
        refreshLayout.autoRefresh();
    }

    /**
     * Refresh event types that reload the recycle bin list.
     */
    private boolean checkType(int type) {
       if (type==3||type==2||type==5){
           return true;
       }else
           return false;
    }

    @Override
    public String getType() {
        return "/recycle";
    }

    @Override
    public void queryReviewSucceed(String result) {

    }
}
