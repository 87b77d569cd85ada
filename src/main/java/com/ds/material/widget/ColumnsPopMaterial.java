/*
 * Shows a full-size drop-down for picking one column from a tree of AllColumnsBean items linked by
 * id and parent_id, one level at a time. A horizontal breadcrumb (horList) and a vertical list of
 * the current level (mList) are both edited in place by the two item-click handlers, which also
 * track the pending choice in resultBean. These lists and resultBean are fields that survive
 * across showPop calls, so reopening the popup resumes at the level last browsed. Confirming hands
 * resultBean to the listener only when it passes the membership and type checks; cancel or a tap
 * on the backdrop just closes.
 */
package com.ds.material.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.ui.adapter.ColumnsPopAdapter;
import com.ds.material.ui.adapter.ColumnsPopHorAdapter;
import com.ess.filepicker.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ColumnsPopMaterial {

    /**
     * Non-null only while the popup is open; every close path sets it back to null, so a later
     * close does nothing.
     */
    private CustomPopWindow customPopWindow;
    private ColumnsPopAdapter columnsAdapter;
    private ColumnsPopHorAdapter horAdapter;
    private Context mContext;
    private View locationView;

    /**
     * Every visible column from the latest showPop call; both click handlers search it for
     * children or siblings.
     */
    private List<AllColumnsBean> allList = new ArrayList<>();
    /**
     * Items of the level now listed; always changed in place with clear plus addAll, so the list
     * handed to columnsAdapter keeps its identity.
     */
    private List<AllColumnsBean> mList = new ArrayList<>();
    private List<AllColumnsBean> insteadList = new ArrayList<>();
    /**
     * Breadcrumb path with one entry per level; its last entry is the pick or placeholder for the
     * level now shown.
     */
    private List<AllColumnsBean> horList = new ArrayList<>();

    private int come;
    private int clickPositon;
    /**
     * Column the confirm button will report; set by the last tapped list row or breadcrumb.
     */
    private AllColumnsBean resultBean;

    public ColumnsPopMaterial(Context context, View location) {
        mContext = context;
        locationView = location;
    }

    public interface OnPopItemClickListenter {
        void itemClick(AllColumnsBean position);
    }

    public OnPopItemClickListenter clickListenter;

    public void setOnPopItemClickListenter(OnPopItemClickListenter listenter) {
        this.clickListenter = listenter;
    }

    /**
     * Rebuilds the view on every call but keeps mList, horList and resultBean from the previous
     * call; only allList is replaced. Hidden items are dropped first, so navigation and the height
     * calculation never see them.
     */
    public void showPop(List<AllColumnsBean> list, int com) {

        List<AllColumnsBean> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isVisible()) {
                newList.add(list.get(i));
            }
        }

        // The first time, the pending choice defaults to the first visible item, so confirm always
        // has a bean to check.
        if (resultBean == null) {
            if (newList.size() > 0) {
                resultBean = newList.get(0);
            }
        }

        allList = newList;
        // Filled only when empty: the first call lists the root level (parent_id 0), and later
        // calls keep the level the user reached.
        if (mList.size() == 0){
            for (int i = 0; i < newList.size(); i++){
                if (newList.get(i).getParent_id() == 0){
                    mList.add(newList.get(i));
                }
            }
        }
        // Seeds the breadcrumb with the first visible item; the list handler replaces this last
        // entry on the first row tap.
        if (horList.size() == 0 && newList.size() > 0){
            horList.add(newList.get(0));
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_columns_material, null);
        LinearLayout pop_columns_main = view.findViewById(R.id.pop_columns_main);
        LinearLayout pop_columns_recycle_ll = view.findViewById(R.id.pop_columns_recycle_ll);
        RecyclerView pop_columns_recycle = view.findViewById(R.id.pop_columns_recycle);
        RecyclerView pop_columns_recycle_h = view.findViewById(R.id.pop_columns_recycle_h);
        TextView pop_columns_cancle = view.findViewById(R.id.pop_columns_cancle);
        TextView pop_columns_sure = view.findViewById(R.id.pop_columns_sure);

        /**
         * 头部RecyclerView
         */

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pop_columns_recycle_h.setLayoutManager(linearLayoutManager);
        horAdapter = new ColumnsPopHorAdapter(R.layout.item_pop_recycle_h, horList);
        pop_columns_recycle_h.setAdapter(horAdapter);
        horAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cuts the path so it ends at the tapped crumb: with 4 crumbs and position 1,
                // index 2 is removed twice, leaving crumbs 0 and 1.
                while (1 < horList.size() - position) {
                    horList.remove(position + 1);
                }
                horAdapter.notifyDataSetChanged();

                // Collects the crumb's siblings (same parent_id) to list again, and marks only the
                // bean whose id matches the crumb as selected across allList.
                insteadList.clear();
                for (AllColumnsBean allColumnsBean : allList) {
                    if (allColumnsBean.getParent_id() == horList.get(position).getParent_id()) {
                        insteadList.add(allColumnsBean);
                    }

                    if (allColumnsBean.getId() == horList.get(position).getId()) {
                        allColumnsBean.setSelect(true);
                    } else {
                        allColumnsBean.setSelect(false);
                    }

                }
                // With no siblings found the current list is left as it is; the tapped crumb still
                // becomes the pending choice.
                if (insteadList.size() != 0) {
                    mList.clear();
                    mList.addAll(insteadList);
                    columnsAdapter.notifyDataSetChanged();
                }
                resultBean = horList.get(position);
            }
        });

        /**
         *
         * 栏目列表RecyclerView
         */

        pop_columns_recycle.setLayoutManager(new LinearLayoutManager(mContext));
        columnsAdapter = new ColumnsPopAdapter(R.layout.item_drop_down, mList);
        pop_columns_recycle.setAdapter(columnsAdapter);
        // List height is 44dp per row, capped at 7 rows, counted from all visible items rather
        // than the current level: 3 items give 132dp, 10 give 308dp.
        if (newList.size() > 7) {
            pop_columns_recycle_ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , (7 * UiUtils.dpToPx(mContext, 44f))));
        } else {
            pop_columns_recycle_ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , newList.size() * UiUtils.dpToPx(mContext, 44f)));
        }

        columnsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Collects the tapped item's children; an item flagged isAllColumn never expands.
                insteadList.clear();

                for (AllColumnsBean allColumnsBean : allList) {
                    if (allColumnsBean.getParent_id() == mList.get(position).getId() && !mList.get(position).isAllColumn()) {
                        insteadList.add(allColumnsBean);
                    }
                }

                // Swaps the last crumb (placeholder or earlier pick at this level) for the tapped
                // item; this must read mList before it is cleared below.
                horList.remove(horList.size() - 1);
                horList.add(mList.get(position));

                // Branch with children: descend one level, list the children and append a
                // placeholder crumb standing for the new level.
                if (insteadList.size() != 0) {
                    resultBean = mList.get(position);
                    mList.clear();
                    mList.addAll(insteadList);
                    columnsAdapter.notifyDataSetChanged();

                    AllColumnsBean clickBean = new AllColumnsBean("请选择");

                    horList.add(clickBean);
                    horAdapter.notifyDataSetChanged();
                } else {
                    // Leaf: stay on this level and mark only the tapped row as selected, so
                    // repeated taps just move the selection.
                    clickPositon = position;
                    for (AllColumnsBean allColumnsBean : mList) {
                        allColumnsBean.setSelect(false);
                    }
                    mList.get(position).setSelect(true);
                    columnsAdapter.notifyDataSetChanged();
                    horAdapter.notifyDataSetChanged();
                    resultBean = mList.get(position);
                }


            }
        });

        /**
         * 取消和确定
         */

        pop_columns_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });

        pop_columns_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A pending column that is not a member one, or has type 2, is refused with a
                // toast and the popup stays open.
                if (!resultBean.isIs_member()) {
                    ToastUtil.showToast(mContext, "无该栏目权限或该栏目为标题栏目，无法选择");
                    return;
                }
                if (resultBean.getType() == 2) {
                    ToastUtil.showToast(mContext, "无该栏目权限或该栏目为标题栏目，无法选择");
                    return;
                }
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                // The popup is already closed when the listener receives the chosen column.
                clickListenter.itemClick(resultBean);
            }
        });

        /**
         * 点击空白处取消
         */
        pop_columns_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });

        // Full-screen window dropped below locationView; the backdrop click handler above turns
        // taps outside the panel into a cancel.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAsDropDown(locationView);
    }


}
