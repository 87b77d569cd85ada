/*
 * Builds a full-screen popup for picking a column from a flat list of beans linked by parent_id,
 * browsed one level at a time. The vertical list mList shows the current level, and horList is a
 * breadcrumb path ending at the current level. Both adapters wrap these same lists, so every
 * change is followed by a notify call. Tapping a parent drills down and appends a placeholder
 * crumb, tapping a leaf marks it selected, and tapping a crumb climbs back to that crumb's level.
 * Confirm dismisses the popup and hands the latest picked bean to the listener.
 */
package com.ds.clue.ui.poup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.clue.R;
import com.ds.clue.entity.NewsColumnsBean;
import com.ds.clue.ui.adapter.ColumnsPopAdapter;
import com.ds.clue.ui.adapter.ColumnsPopHorAdapter;
import com.ds.core.utils.CommonUtils;
import com.ds.core.wedget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class ColumnsPop {
    private List<NewsColumnsBean> allList = new ArrayList<>();
    /**
     * Current level shown in the vertical list; it starts as the roots (parent_id 0) and is
     * refilled in place so the adapter keeps holding the same list.
     */
    private List<NewsColumnsBean> mList = new ArrayList<>();
    /**
     * Scratch list rebuilt on each click to collect children or siblings before they replace
     * mList.
     */
    private List<NewsColumnsBean> insteadList = new ArrayList<>();
    /**
     * Breadcrumb path; its last entry is the current level and is the one the horizontal adapter
     * highlights.
     */
    private List<NewsColumnsBean> horList = new ArrayList<>();
    private CustomPopWindow customPopWindow;
    private ColumnsPopAdapter columnsAdapter;
    private ColumnsPopHorAdapter horAdapter;
    private Context mContext;
    public OnPopItemClickListenter clickListenter;
    private int clickPositon;
    /**
     * Last bean picked by either click handler; it stays null until a click and is what the
     * confirm button reports.
     */
    private NewsColumnsBean resultBean;

    public ColumnsPop(Context mContext, List<NewsColumnsBean> allList) {
        this.mContext = mContext;
        initPop(allList);

    }

    public void setOnPopItemClickListenter(OnPopItemClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }

    public void showAtLocation(View view, int gravity, int x, int y) {
        if (customPopWindow != null) {
            customPopWindow.showAtLocation(view, gravity, x, y);
        }
    }


    public void showAsDropDown(View view, int x, int y) {
        if (customPopWindow != null) {
            customPopWindow.showAsDropDown(view, x, y);
        }
    }

    /**
     * The size checks let a repeated call keep the existing level and path instead of adding the
     * roots and first crumb again, while the views, adapters and window are rebuilt each time.
     */
    public void initPop(List<NewsColumnsBean> allList) {
        this.allList = allList;

        if (mList.size() == 0) {
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i).getParent_id() == 0) {
                    mList.add(allList.get(i));
                }
            }
        }

        if (horList.size() == 0) {
            if (CommonUtils.isValidList(allList)) {
                // The path starts from the first bean of the full list, whatever its parent_id.
                horList.add(allList.get(0));
            }
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_columns, null);
        LinearLayout columnsLL = view.findViewById(R.id.pop_columns_recycle_ll);
        RecyclerView mRecycle = view.findViewById(R.id.pop_columns_recycle);
        RecyclerView mRecycleH = view.findViewById(R.id.pop_columns_recycle_h);
        TextView columnsCancle = view.findViewById(R.id.pop_columns_cancle);
        TextView columnsSure = view.findViewById(R.id.pop_columns_sure);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleH.setLayoutManager(linearLayoutManager);
        horAdapter = new ColumnsPopHorAdapter(R.layout.item_pop_recycle_h, horList);
        mRecycleH.setAdapter(horAdapter);
        horAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The trailing placeholder crumb is not in allList; its level is already shown.
                if (!ColumnsPop.this.allList.contains(horList.get(position))) {
                    return;
                }
                // Drop every breadcrumb after the clicked one
                while (1 < horList.size() - position) {
                    // Example: a path of three with position 0 removes index 1 twice, leaving one
                    // crumb; tapping the last crumb removes nothing.
                    horList.remove(position + 1);
                }
                horAdapter.notifyDataSetChanged();
                insteadList.clear();
                // Rebuilds the clicked crumb's level from every bean sharing its parent_id, and
                // flags only the bean with the crumb's id as selected across the whole list.
                for (NewsColumnsBean bean : ColumnsPop.this.allList) {
                    if (bean.getParent_id() == horList.get(position).getParent_id()) {
                        insteadList.add(bean);
                    }
                    if (bean.getId() == horList.get(position).getId()) {
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                }

                // When nothing matches, the current list is kept rather than emptied.
                if (insteadList.size() != 0) {
                    mList.clear();
                    mList.addAll(insteadList);
                    columnsAdapter.notifyDataSetChanged();
                }

                resultBean = horList.get(position);
            }
        });


        mRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        columnsAdapter = new ColumnsPopAdapter(R.layout.item_drop_down, mList);
        mRecycle.setAdapter(columnsAdapter);

        // The list area is 44dp per row, capped at seven rows: 3 beans give 132dp and 20 beans
        // give 308dp. The count comes from allList, not from the current level.
        if (allList.size() > 7) {
            columnsLL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(mContext, 44) * 7));
        } else {
            columnsLL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(mContext, 44) * allList.size()));
        }

        columnsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Collects the tapped bean's children to decide whether it is a parent to drill
                // into or a leaf to select.
                insteadList.clear();
                for (NewsColumnsBean bean : ColumnsPop.this.allList) {
                    if (bean.getParent_id() == mList.get(position).getId()) {
                        insteadList.add(bean);
                    }
                }
                // The tapped bean replaces the last crumb, so the path ends at it. For example,
                // tapping B in [A, placeholder] gives [A, B], and if B has children a new
                // placeholder follows: [A, B, placeholder].
                horList.remove(horList.size() - 1);
                horList.add(mList.get(position));

                if (insteadList.size() != 0) {
                    mList.clear();
                    mList.addAll(insteadList);
                    columnsAdapter.notifyDataSetChanged();
                    horList.add(new NewsColumnsBean("请选择"));
                    horAdapter.notifyDataSetChanged();
                } else {
                    // A leaf stays in the current list; only it is flagged selected, it becomes
                    // the result, and clickPositon records its index.
                    clickPositon = position;
                    for (NewsColumnsBean bean : mList) {
                        bean.setSelect(false);
                    }
                    mList.get(position).setSelect(true);
                    columnsAdapter.notifyDataSetChanged();
                    horAdapter.notifyDataSetChanged();
                    resultBean = mList.get(position);
                }
            }
        });

        columnsCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
            }
        });

        columnsSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                // Requires a listener set through setOnPopItemClickListenter; it receives
                // resultBean, which is null if nothing was tapped yet.
                clickListenter.itemClick(resultBean);
            }
        });

        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//显示大小
                .create();

    }

    /**
     * Receives the bean confirmed with the sure button.
     */
    public interface OnPopItemClickListenter {
        void itemClick(NewsColumnsBean bean);
    }
}
