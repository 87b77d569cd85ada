/*
 * Audit list screen built on AbsDraftFragment. A dropdown on the right text picks one of three
 * list modes and then refreshes. The mode decides the "all" parameter and whether the committed or
 * the regular draft list is requested. The add button opens a new common draft.
 */
package com.ds.draft.ui.cluelist.fragment;

import android.os.Bundle;

import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.event.DraftRefreshType;
import com.ds.core.wedget.dropdownpop.DropDownPop;
import com.ds.draft.R;
import com.ds.draft.ui.cluelist.presenter.AuditPresenter;
import com.ds.draft.ui.createclue.fragment.NewDraftFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuditDraftFragment extends AbsDraftFragment<AuditPresenter> {
    private List<String> rightList = new ArrayList<>();
    private DropDownPop rightPop;
    private int rightSelected = 0;
    /**
     * isCommit picks both the presenter call and the search type.
     */
    private boolean isCommit = false;

    @Override
    protected void initView() {
        super.initView();
        initRightDropPop();
    }

    @Override
    protected void initMap() {
        super.initMap();
    }

    private void initRightDropPop() {
        rightList.add("我的审核");
        rightList.add("我的提交");
        rightList.add("全部审核");
        rightPop = new DropDownPop(getActivity(), textRight);
        rightPop.setOnPopItemClickListenter(position -> {
            // Positions 0 and 1 both send all=0 and differ only in isCommit; position 2 sends
            // all=1. Until an entry is picked, the map holds no "all" key.
            if (position == 0) {
                map.put("all", 0);
                isCommit = false;
            } else if (position == 1) {
                isCommit = true;
                map.put("all", 0);
            } else {
                map.put("all", 1);
                isCommit = false;
            }
            rightSelected = position;
            textRight.setText(rightList.get(position));
            // Refreshing restarts at page 1 with the new filter.
            refreshLayout.autoRefresh();
        });
        textRight.setText(rightList.get(0));
    }

    @Override
    protected void rightTextClicked() {
        super.rightTextClicked();
        rightPop.showPop(rightList, rightSelected);
    }

    @Override
    protected void imageAddClicked() {
        super.imageAddClicked();
        Bundle bundle = new Bundle();
        // The clue type "common/" is the same one CommonDraftFragment passes.
        bundle.putString("NewDraftFragment_DRAFT_CLUE_TYPE", "common/");
        WhiteTopBarActivity.startAct(getActivity(), NewDraftFragment.class.getName(), getString(R.string.draft_new_draft), bundle);
    }

    @Override
    protected void getData(Map<String, Object> map) {
        if (isCommit) {
            mPresenter.getCommitDraftList(map);
        } else {
            mPresenter.getDraftList(map);
        }

    }

    @Override
    protected void checkRefresh(DraftRefreshType draftRefreshType) {
        // Any broadcast reloads the list, but only after this fragment has loaded data once.
        if (isLoadData) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected AuditPresenter getPresenter() {
        return new AuditPresenter();
    }

    @Override
    public int getSearchType() {
        // Both values map to the "col" column key in the base class.
        return isCommit ? ISearchTypeFragment.TYPE_COMMIT : ISearchTypeFragment.TYPE_AUDIT;
    }
}
