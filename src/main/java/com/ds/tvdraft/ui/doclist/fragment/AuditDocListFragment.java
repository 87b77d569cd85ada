/*
 * Audit variant of the document list. Here the status filter is built from statuses the server
 * returns for the chosen column, not from a fixed set. Columns are requested under the audit
 * permission, and the first column that is not a title and has permission is preselected.
 * Selecting a column with a nonzero id fetches that column's statuses. Their arrival rebuilds the
 * right dropdown, selects the first status and triggers the list refresh. Bus events of type 3,
 * plus the base id-based cases, reload the list.
 */
package com.ds.tvdraft.ui.doclist.fragment;

import android.view.View;

import com.ds.core.event.DocRefreshType;
import com.ds.core.utils.CommonUtils;
import com.ds.core.wedget.columnselectpopwindow.ColumnSelectedPopupWindow;
import com.ds.core.wedget.dropdownpop.DropDownPop;
import com.ds.tvdraft.entity.DocColumnModel;
import com.ds.tvdraft.entity.StatusModel;
import com.ds.tvdraft.ui.doclist.contract.AuditView;
import com.ds.tvdraft.ui.doclist.contract.DocContract;
import com.ds.tvdraft.ui.doclist.presenter.AuditPresenter;

import java.util.ArrayList;
import java.util.List;

public class AuditDocListFragment extends AbsDocListFragment implements AuditView {
    /**
     * Held separately from mPresenter so that getColumnStatus can be called, since mPresenter is
     * typed only as DocContract.Presenter.
     */
    private AuditPresenter presenter;
    private List<StatusModel> statusModels;

    @Override
    public DocContract.Presenter getPresenter() {
        presenter = new AuditPresenter(this);
        return presenter;
    }

    @Override
    public void getColumnsSucceed(List<DocColumnModel> columns) {
        // The popup and the preselection are built only on the first columns result. Later results
        // are ignored.
        if (columnPopWindow == null) {
            columnPopWindow = new ColumnSelectedPopupWindow(getActivity(), columns, model -> {
                textLeft.setText(model.getName());
                // Id 0 drops both the column and status filters and refreshes at once. Any other
                // id waits for its statuses, and getStatusSucceed then performs the refresh.
                if (model.getId() == 0) {
                    map.remove("col");
                    map.remove("status");
                    refreshLayout.autoRefresh();
                } else {
                    map.put("col", model.getId());
                    presenter.getColumnStatus(model.getId());
                }
            });
            boolean b = false;
            long id = 0;
            // preselect the first permitted, non-title column
            for (DocColumnModel model : columns) {
                if (!model.isTitleColumn() && model.hasPermission()) {
                    textLeft.setText(model.getName());
                    if (model.getId() == 0) {
                        map.remove("col");
                    } else {
                        map.put("col", model.getId());
                        id = model.getId();
                    }
                    model.setSelected(true);
                    b = true;
                    break;
                }
            }
            // When no column qualifies, col becomes -1 and placeholder text is shown. No status
            // fetch happens, so no list refresh is triggered here.
            if (!b) {
                map.put("col", -1);
                textLeft.setText("请选择");
            } else {
                // If the preselected column has id 0, id keeps its initial 0, so statuses are
                // requested for 0.
                presenter.getColumnStatus(id);
            }
        }
    }

    /**
     * Left empty so that the fixed status list is never built. The dropdown is created in
     * getStatusSucceed.
     */
    @Override
    protected void initRightPop() {

    }

    @Override
    public void getStatusSucceed(List<StatusModel> datas) {
        // A list rejected by isValidList hides the status filter, drops it and refreshes.
        if (CommonUtils.isValidList(datas)) {
            statusModels = datas;
            rightStrings = new ArrayList<>();
            for (StatusModel statusModel : datas) {
                rightStrings.add(statusModel.getStatusName());
            }
            rightDownPop = new DropDownPop(getActivity(), textRight);
            rightDownPop.setOnPopItemClickListenter(index -> {
                rightSelected = index;
                textRight.setText(rightStrings.get(index));
                map.put("status", statusModels.get(index).getStatus());
                refreshLayout.autoRefresh();
            });
            // Every new status list resets the selection to its first entry. That entry's status
            // goes into the query before the refresh.
            rightSelected = 0;
            textRight.setText(rightStrings.get(0));
            textRight.setVisibility(rightStrings.isEmpty() ? View.GONE : View.VISIBLE);
            map.put("status", statusModels.get(0).getStatus());
            refreshLayout.autoRefresh();

        } else {
            textRight.setVisibility(View.GONE);
            map.remove("status");
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void queryReviewSucceed(String data) {

    }

    @Override
    protected void checkRefresh(DocRefreshType type) {
        // Unlike the base bus subscriber, this method checks no load flag itself.
        if (checkType(type.getType()) || checkRefreshTypeWithId(type)) onRefresh(refreshLayout);
    }

    @Override
    protected void loadData() {
        mPresenter.getColumns("doc.audit");
    }

    private boolean checkType(int type) {
        switch (type) {
            // Only event type 3 forces a reload here. Other types fall back to
            // checkRefreshTypeWithId.
            case 3:
                return true;
        }
        return false;
    }

    @Override
    public String getType() {
        return TYPE_AUDIT;
    }
}
