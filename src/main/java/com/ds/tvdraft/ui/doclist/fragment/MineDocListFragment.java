/*
 * Lists either the user's own documents or their favourites, switched by a drop-down on the left
 * text. The chosen index is kept in leftSelected and picks the path that getType returns.
 * initLeftPop runs after super.initView, so textLeft already exists when it is used. Refresh
 * events reload the list when they match by id or when their type is 0, 1 or 3.
 */
package com.ds.tvdraft.ui.doclist.fragment;

import android.view.View;

import com.ds.core.event.DocRefreshType;
import com.ds.core.wedget.dropdownpop.DropDownPop;

import java.util.ArrayList;

public class MineDocListFragment extends AbsDocListFragment {
    private DropDownPop leftDownPop;


    @Override
    protected void initView() {
        super.initView();
        initLeftPop();

    }

    private void initLeftPop() {
        leftStrings = new ArrayList<>();
        leftStrings.add("我的文稿");
        leftStrings.add("我的收藏");

        leftDownPop = new DropDownPop(getActivity(), textLeft);
        // The index is stored before autoRefresh so that the reload uses the new path from
        // getType.
        leftDownPop.setOnPopItemClickListenter(pos -> {
            leftSelected = pos;
            textLeft.setText(leftStrings.get(leftSelected));
            refreshLayout.autoRefresh();
        });
        textLeft.setText(leftStrings.get(0));
    }

    @Override
    protected void loadData() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected void leftTextClicked(View v) {
        leftDownPop.showPop(leftStrings, leftSelected);
    }


    @Override
    public String getType() {
        // Index 0 maps to "/mine"; every other index, which here can only be 1, maps to
        // "/favorite".
        if (leftSelected == 0)
            return "/mine";
        else
            return "/favorite";
    }

    @Override
    protected void checkRefresh(DocRefreshType type) {
        if (checkRefreshTypeWithId(type)||checkType(type.getType()))
            onRefresh(refreshLayout);
    }

    /**
     * Refresh event types that reload this list.
     */
    private boolean checkType(int type){
        if (type==0||type==1||type==3){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void queryReviewSucceed(String result) {

    }
}
