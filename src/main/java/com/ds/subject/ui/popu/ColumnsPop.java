/*
 * Shows a full-screen popup for walking down a tree of SjColumnsBean items, linked by parent_id,
 * one level at a time. A vertical list (mList) shows the current level and a horizontal breadcrumb
 * (horList) records the path taken. Tapping a list item descends into its children, or only marks
 * it if it is a leaf; tapping a breadcrumb climbs back to that level. Both handlers keep
 * resultBean on the latest choice, and confirm hands it to the registered OnPopItemClickListenter.
 * allList is the flat source searched for children and siblings, and its items' select flags are
 * changed in place.
 */
package com.ds.subject.ui.popu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.subject.R;
import com.ds.subject.entity.SjColumnsBean;
import com.ds.subject.ui.adapter.ColumnsPopAdapter;
import com.ds.subject.ui.adapter.ColumnsPopHorAdapter;

import java.util.ArrayList;
import java.util.List;

public class ColumnsPop {

    private List<SjColumnsBean> allList = new ArrayList<>();
    /**
     * Items of the level being shown. The vertical adapter is bound to this same list object, so
     * it is cleared and refilled rather than reassigned.
     */
    private List<SjColumnsBean> mList = new ArrayList<>();
    /**
     * Scratch list that both click handlers reuse to collect children or siblings before they
     * replace mList.
     */
    private List<SjColumnsBean> insteadList = new ArrayList<>();
    /**
     * Breadcrumb path. A list tap always overwrites its last entry, which is either the previous
     * choice at this level or the "请选择" placeholder added after descending.
     */
    private List<SjColumnsBean> horList = new ArrayList<>();
    private ColumnsPopAdapter columnsAdapter;
    private ColumnsPopHorAdapter horAdapter;
    private View sj_ll_colum_top_view;

    public interface OnPopItemClickListenter{
        /**
         * 点击回调
         * @param resultBean  返回选中的实体类
         */
        void itemClick(SjColumnsBean resultBean);
    }

    /**
     * Latest choice from either list. It stays null until the user taps something, and confirm
     * passes that null on.
     */
    private SjColumnsBean resultBean;
    private Context mContext;
    private CustomPopWindow customPopWindow;
    private int clickPositon;
    public OnPopItemClickListenter clickListenter;

    public void setOnPopItemClickListenter(OnPopItemClickListenter listenter){
        this.clickListenter = listenter;
    }

    /**
     * Unlike showAsDropDown, this also makes sj_ll_colum_top_view visible before showing.
     */
    public void showAtLocation(View parent, int gravity, int x, int y){
        if (customPopWindow != null){
            sj_ll_colum_top_view.setVisibility(View.VISIBLE);
            customPopWindow.showAtLocation(parent,gravity, x, y);
        }
    }

    public void showAsDropDown(View parent,int x,int y){
        if (customPopWindow != null){
            customPopWindow.showAsDropDown(parent,x,y);
        }
    }

    public ColumnsPop(Context context,List<SjColumnsBean> allLis,boolean isView){
        mContext = context;
        initPop(allLis,isView);
    }

    /**
     * Can be called again. mList starts with the root items (parent_id 0) and horList with the
     * first element of the given list, but both are seeded only when empty. A repeat call
     * therefore keeps the current level and path while building a new view and window.
     */
    public void initPop(List<SjColumnsBean> allLis,boolean isView){

        allList = allLis;

        if (mList.size() == 0){
            for (int i = 0; i < allLis.size(); i++) {
                if (allLis.get(i).getParent_id() == 0){
                    mList.add(allLis.get(i));
                }
            }
        }


        // Gives the first list tap an entry to overwrite. With an empty source the breadcrumb
        // stays empty.
        if (horList.size() == 0){
            if (CommonUtils.isValidList(allLis)){
                horList.add(allLis.get(0));
            }
        }
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_columns_sj, null);

        LinearLayout rootLayout = (LinearLayout) popView.findViewById(R.id.pop_columns_sj_layout);
        LinearLayout mRecycleLayout = (LinearLayout) popView.findViewById(R.id.pop_columns_recycle_ll);
        RecyclerView mRecycleView = (RecyclerView) popView.findViewById(R.id.pop_columns_recycle);
        RecyclerView mRecycleViewH = (RecyclerView) popView.findViewById(R.id.pop_columns_recycle_h);
        TextView pop_columns_cancle = popView.findViewById(R.id.pop_columns_cancle);
        TextView pop_columns_sure = popView.findViewById(R.id.pop_columns_sure);


        sj_ll_colum_top_view = popView.findViewById(R.id.sj_ll_colum_top_view);


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mRecycleViewH.setLayoutManager(layoutManager);
        horAdapter = new ColumnsPopHorAdapter(R.layout.item_pop_recycle_h, horList);
        mRecycleViewH.setAdapter(horAdapter);

        horAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int pos = 0;
                int size = horList.size();
                pos = position + 1;
                // pos == size means the tapped crumb is already the last one, so there is nothing
                // to climb back to.
                if (pos == size){
                    //已经是最后一个不能删除
                    return;
                }
                // Drops every crumb after the tapped one by removing index pos repeatedly. For
                // example, with 4 crumbs and position 1, index 2 is removed twice, leaving 2.
                while (horList.size() - position > 1) {
                    horList.remove(pos);
                }

                horAdapter.notifyDataSetChanged();

                // Rebuilds the level holding the tapped crumb from its siblings (same parent_id),
                // and moves the select flag across all of allList onto that crumb only.
                insteadList.clear();
                for (SjColumnsBean bean : allList) {
                    if (bean.getParent_id() == horList.get(position).getParent_id()){
                        insteadList.add(bean);
                    }

                    if (bean.getId() == horList.get(position).getId()){
                        bean.setSelect(true);
                    }else {
                        bean.setSelect(false);
                    }
                }

                // If no siblings are found, the level shown stays as it was.
                if (insteadList.size() != 0){
                    mList.clear();
                    mList.addAll(insteadList);
                    columnsAdapter.notifyDataSetChanged();
                }

                // The tapped crumb becomes the result, so confirming after climbing back returns
                // that ancestor.
                resultBean = horList.get(position);

            }
        });


        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        columnsAdapter = new ColumnsPopAdapter(R.layout.item_drop_down, mList);
        mRecycleView.setAdapter(columnsAdapter);

        //控制话题选择框区域高度
        if (allLis.size() > 7){
            mRecycleLayout.setLayoutParams(new LinearLayout
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(mContext, 44f) * 7));
        }else {
            mRecycleLayout.setLayoutParams(new LinearLayout
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(mContext, 44f) * allList.size()));
        }

        columnsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Children are collected while mList still holds the tapped level, because
                // mList.get(position) refers to a different item once the level is replaced.
                insteadList.clear();
                for (SjColumnsBean notice : allList) {
                    if (notice.getParent_id() == mList.get(position).getId()){
                        insteadList.add(notice);
                    }
                }

                // Overwrites the last crumb (the previous choice at this level or the placeholder)
                // with the tapped item.
                horList.remove(horList.size() - 1);
                horList.add(mList.get(position));

                clickPositon = position;
                for (SjColumnsBean classBean : mList) {
                    classBean.setSelect(false);
                }
                mList.get(position).setSelect(true);
                // Stored before mList is cleared below, because after that the position points
                // into the new level.
                resultBean = mList.get(position);

                // With children, the list descends one level and a "请选择" placeholder crumb is
                // appended for the next tap to overwrite. A leaf keeps the current level, so one
                // of its siblings can still be swapped in.
                if (insteadList.size() != 0){
                    mList.clear();
                    mList.addAll(insteadList);

                    columnsAdapter.notifyDataSetChanged();

                    horList.add(new SjColumnsBean("请选择"));
                    horAdapter.notifyDataSetChanged();
                }else {
                    columnsAdapter.notifyDataSetChanged();
                    horAdapter.notifyDataSetChanged();
                }

            }
        });

        pop_columns_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null){
                    customPopWindow.dissmiss();
                }
            }
        });

        pop_columns_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When isView is false, a type 2 item is refused and the popup stays open so
                // another item can be picked.
                if (!isView){
                    //如果是标题不可编辑，且目标分类不可选标题
                    if (resultBean != null && resultBean.getType() == 2){
                        ToastUtil.showToast(mContext,"标题栏目不可作为拟报栏目");
                        return;
                    }
                }
               
                if (customPopWindow != null){
                    customPopWindow.dissmiss();
                }

                // The listener is called without a null check, so one must be registered before
                // the user can confirm. resultBean may still be null if nothing was tapped.
                clickListenter.itemClick(resultBean);
            }
        });
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null){
                    customPopWindow.dissmiss();
                }
            }
        });

        // Both sizes are -1 (MATCH_PARENT), so the popup covers the window, and taps that reach
        // rootLayout dismiss it.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popView)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(false)
                .size(-1,-1)
                .create();
    }
}
