/*
 * Lets the user drill down through a tree of columns stored as a flat list linked by parent_id,
 * then hands the chosen column to a listener on confirm. A vertical list shows the current level
 * (mList), and a horizontal breadcrumb (horList) shows the path taken. showPop seeds mList with
 * the root entries (parent_id 0) and horList with the first entry, but only while those lists are
 * empty, so reopening the same instance resumes the previous path. Tapping a row either descends
 * into its children or marks it selected. Tapping a breadcrumb entry trims the path back to it and
 * reloads its siblings. resultBean always holds the latest tap and is what confirm reports.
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
import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.ui.adapter.ColumnsPopAdapter;
import com.ds.material.ui.adapter.ColumnsPopHorAdapter;
import com.ess.filepicker.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class StreamColumnsPopMaterial {
    private Context mContext;
    private CustomPopWindow customPopWindow;
    public OnPopItemClickListenter clickListenter;

    /**
     * Starts as the first element of the list passed to the first showPop and is replaced on every row or
     * breadcrumb tap; confirm reports it.
     */
    private AllColumnsBean resultBean;
    /**
     * Assigned the caller's list directly, so the select flags set by the breadcrumb handler are
     * written onto the caller's own elements.
     */
    private List<AllColumnsBean> allList = new ArrayList<>();
    /**
     * The column adapter is built over this same list object, so it is always cleared and refilled
     * in place, never reassigned.
     */
    private List<AllColumnsBean> mList = new ArrayList<>();
    /**
     * Scratch list for the children or siblings found by a click handler; it replaces mList only
     * when non-empty, so a tap that finds nothing keeps the current level.
     */
    private List<AllColumnsBean> insteadList = new ArrayList<>();//用于替换mList显示的数据
    /**
     * Breadcrumb path, one entry per level; after a descend its last element is a "请选择"
     * placeholder that the next row tap replaces.
     */
    private List<AllColumnsBean> horList = new ArrayList<>();
    private ColumnsPopAdapter columnsAdapter;//列adapter
    private ColumnsPopHorAdapter horAdapter;
    private int clickPositon;
    private View locationView;

    private int come;

    public StreamColumnsPopMaterial(Context context, View locationView) {
        this.mContext = context;
        this.locationView = locationView;
    }

    public void setOnPopItemClickListenter(OnPopItemClickListenter onPopItemClickListenter) {
        this.clickListenter = onPopItemClickListenter;
    }

    public void showPop(List<AllColumnsBean> list, int come) {
        // An empty list returns before anything is inflated, so no popup appears and resultBean
        // keeps its old value.
        if (list.isEmpty()){
            return;
        }
        if (horList.size() == 0) {
            resultBean = list.get(0);
        }
        this.allList = list;
        // Only the first call fills the root level; later calls replace allList but keep the
        // existing mList and horList.
        if (mList.size() == 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getParent_id() == 0) {
                    mList.add(list.get(i));
                }
            }
        }
        if (horList.size() == 0) {
            // The breadcrumb starts from the list's first element, whatever its parent_id.
            horList.add(list.get(0));
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_stream_columns_material, null);
        LinearLayout pop_columns_main = view.findViewById(R.id.pop_columns_main);
        LinearLayout pop_columns_recycle_ll = view.findViewById(R.id.pop_columns_recycle_ll);
        RecyclerView pop_columns_recycle = view.findViewById(R.id.pop_columns_recycle);
        RecyclerView pop_columns_recycle_h = view.findViewById(R.id.pop_columns_recycle_h);
        TextView pop_columns_cancle = view.findViewById(R.id.pop_columns_cancle);
        TextView pop_columns_sure = view.findViewById(R.id.pop_columns_sure);

        LinearLayoutManager hManager = new LinearLayoutManager(mContext);
        hManager.setOrientation(RecyclerView.HORIZONTAL);
        pop_columns_recycle_h.setLayoutManager(hManager);
        horAdapter = new ColumnsPopHorAdapter(R.layout.item_pop_stream_recycle_h, horList, true);
        pop_columns_recycle_h.setAdapter(horAdapter);
        horAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Counts the entries after the tapped one. For example, a path of 4 with position
                // 1 gives 2, and removing index 2 twice leaves 2 entries ending at the tapped one.
                int horSize = horList.size() - position - 1;//差几个
                for (int i = 0; i < horSize; i++) {
                    horList.remove(position + 1);
                }
                horAdapter.notifyDataSetChanged();

                insteadList.clear();
                // Collects the tapped entry's siblings (same parent_id) and, across the whole flat
                // list, marks only the entry with the tapped id as selected.
                for (AllColumnsBean bean : allList) {
                    if (bean.getParent_id() == horList.get(position).getParent_id()) {
                        insteadList.add(bean);
                    }
                    if (bean.getId() == horList.get(position).getId()) {
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                }
                // If nothing shares that parent_id, the listed level is left unchanged.
                if (insteadList.size() != 0) {
                    mList.clear();
                    mList.addAll(insteadList);
                    columnsAdapter.notifyDataSetChanged();
                }
                // A breadcrumb tap also changes what confirm reports.
                resultBean = horList.get(position);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        pop_columns_recycle.setLayoutManager(manager);
        columnsAdapter = new ColumnsPopAdapter(R.layout.item_stream_drop_down, mList, true);
        pop_columns_recycle.setAdapter(columnsAdapter);
        // Caps the list at 7 rows of 44dp. For example, 12 columns give 308dp and the list
        // scrolls, while 3 give 132dp. The count uses the whole flat list, not only the level
        // shown.
        if (list.size() > 7) {
            pop_columns_recycle_ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    UiUtils.dpToPx(mContext, 44) * 7));
        } else {
            pop_columns_recycle_ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    UiUtils.dpToPx(mContext, 44) * list.size()));
        }

        columnsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                insteadList.clear();
                for (AllColumnsBean bean : allList) {
                    // Gathers the tapped row's children; rows flagged isAllColumn never collect
                    // any, so they always take the leaf branch below.
                    if (bean.getParent_id() == mList.get(position).getId()) {
                        if (!mList.get(position).isAllColumn()) {
                            insteadList.add(bean);
                        }
                    }
                }

                //替换最后一个
                horList.remove(horList.size() - 1);
                horList.add(mList.get(position));

                // Descend: the tapped row becomes the result, its children become the listed
                // level, and a placeholder marks the new level in the breadcrumb.
                if (insteadList.size() != 0) {
                    resultBean = mList.get(position);
                    mList.clear();
                    mList.addAll(insteadList);
                    columnsAdapter.notifyDataSetChanged();
                    horList.add(new AllColumnsBean("请选择"));
                    horAdapter.notifyDataSetChanged();
                } else {
                    // Leaf: only this row in the current level is flagged selected; the breadcrumb
                    // now ends with it.
                    clickPositon = position;
                    for (AllColumnsBean bean : mList) {
                        bean.setSelect(false);
                    }
                    mList.get(position).setSelect(true);
                    columnsAdapter.notifyDataSetChanged();
                    horAdapter.notifyDataSetChanged();
                    resultBean = mList.get(position);
                }

            }
        });

        pop_columns_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing keeps mList, horList and resultBean, so the next showPop on this
                // instance reopens at the same place.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });

        pop_columns_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses, then reports resultBean; the listener must already be set, because it
                // is called without a null check.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                clickListenter.itemClick(resultBean);
            }
        });


        pop_columns_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the root container dismisses without reporting anything.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });

        // Shown below locationView with showAsDropDown, sized MATCH_PARENT and dimmed at alpha
        // 0.7.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAsDropDown(locationView);
    }


    public interface OnPopItemClickListenter {
        void itemClick(AllColumnsBean bean);
    }
}
