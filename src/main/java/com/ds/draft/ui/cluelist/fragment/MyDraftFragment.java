/*
 * Shows the user's own drafts, with a status dropdown attached to the right text view. Each choice
 * either writes a state filter into the shared request map or switches loading to the
 * collected-drafts endpoint. The listener updates isCollect and rightSelected and then calls
 * autoRefresh, which leads to getData; getData picks the presenter call from isCollect.
 * getSearchType reports collect or mine from the same flag, so the search type always matches the
 * list being shown.
 */
package com.ds.draft.ui.cluelist.fragment;

import android.os.Bundle;

import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.event.DraftRefreshType;
import com.ds.core.wedget.dropdownpop.DropDownPop;
import com.ds.draft.R;
import com.ds.draft.entity.ClueColumnModel;
import com.ds.draft.ui.cluelist.presenter.DraftPresenter;
import com.ds.draft.ui.createclue.fragment.NewDraftFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/***
 *我的草稿
 */
public class MyDraftFragment extends AbsDraftFragment<DraftPresenter> {
    /**
     * When true, getData and getSearchType use the collected list instead of the user's own
     * drafts; only the dropdown listener sets it.
     */
    private boolean isCollect;
    List<String> strings = new ArrayList<>(); //状态筛选
    private DropDownPop dropDownPop;

    private int rightSelected = 0;

    @Override
    protected DraftPresenter getPresenter() {
        return new DraftPresenter();
    }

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
        strings.add("所有状态");
        strings.add("未提交");
        strings.add("已提交");
        strings.add("已发布");
        strings.add("我的收藏");
        dropDownPop = new DropDownPop(getActivity(), textRight);
        dropDownPop.setOnPopItemClickListenter(selected -> {
            if (selected == 0) {
                // With all statuses selected, no state key is sent at all.
                map.remove("state");
                isCollect = false;
            } else if (selected == 4) {
                map.remove("state");
                isCollect = true;
            } else {
                // Entries 1 to 3 become state 0 to 2; for example, index 2 puts state 1. Index 0
                // and index 4 are handled above, so they never reach this line.
                map.put("state", selected - 1);
                isCollect = false;
            }
            rightSelected = selected;
            textRight.setText(strings.get(selected));
            // The refresh runs after the map and the flag change, so the next getData sees the new
            // filter.
            refreshLayout.autoRefresh();
        });
        textRight.setText(strings.get(0));
    }

    @Override
    protected void getData(Map<String, Object> map) {
        if (isCollect)
            mPresenter.getCollectDraftList(map);
        else
            mPresenter.getDraftList(map);
    }

    @Override
    protected void checkRefresh(DraftRefreshType type) {
        if (isLoadData)
            refreshLayout.autoRefresh();
    }

    @Override
    public void getColumnsSucceed(List<ClueColumnModel> list) {
        super.getColumnsSucceed(list);
    }

    @Override
    protected void rightTextClicked() {
        super.rightTextClicked();
        // Passes the last chosen index back to the pop together with the same labels.
        dropDownPop.showPop(strings, rightSelected);
    }

    @Override
    protected void imageAddClicked() {
        super.imageAddClicked();
        Bundle bundle = new Bundle();
        bundle.putString("NewDraftFragment_DRAFT_CLUE_TYPE", "");
        WhiteTopBarActivity.startAct(getActivity(), NewDraftFragment.class.getName(), getString(R.string.draft_new_draft), bundle);
    }

    @Override
    public int getSearchType() {
        if (isCollect) {
            return ISearchTypeFragment.TYPE_COLLECT;
        } else {
            return ISearchTypeFragment.TYPE_MINE;
        }
    }

}
