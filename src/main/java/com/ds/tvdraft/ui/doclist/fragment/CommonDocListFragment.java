/*
 * General document list. It requests columns under the view permissions and starts the first list
 * refresh once the column filter exists. Bus events of types 1 or 3, plus the base id-based cases,
 * reload the list, and only after data has loaded.
 */
package com.ds.tvdraft.ui.doclist.fragment;

import com.ds.core.event.DocRefreshType;
import com.ds.tvdraft.entity.DocColumnModel;

import java.util.List;

public class CommonDocListFragment extends AbsDocListFragment {
    @Override
    protected void checkRefresh(DocRefreshType type) {
        if (isLoadData && (checkRefreshTypeWithId(type) || checkType(type.getType()))) {
            onRefresh(refreshLayout);
        }
    }

    @Override
    protected void loadData() {
        mPresenter.getColumns("doc.view,doc.view_self");
    }

    @Override
    public void getColumnsSucceed(List<DocColumnModel> columns) {
        super.getColumnsSucceed(columns);
        // The first list load waits for the columns, so the "all columns" entry and col -1 are
        // already in place when it runs.
        refreshLayout.autoRefresh();
    }

    @Override
    public void queryReviewSucceed(String data) {

    }

    private boolean checkType(int type) {
        switch (type) {
            // Types 1 and 3 always reload, whatever the document id.
            case 1:
            case 3:
                return true;
        }
        return false;
    }

    @Override
    public String getType() {
        return TYPE_COMMON;
    }
}
