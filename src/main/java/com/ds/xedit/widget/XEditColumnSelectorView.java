/*
 * Shows a full-screen drop-down popup for picking a column from a flat list in which each column
 * names its parent by id, and top-level columns have parent id 0. A vertical list shows one level
 * at a time, and a horizontal breadcrumb row shows the path taken. Tapping a column that has
 * children goes down a level and adds a "请选择" placeholder crumb. Tapping a leaf marks it selected,
 * and tapping a crumb cuts the path back to it and shows its siblings. The level, path and result
 * are kept on the instance, so a later showPop reopens where the user left off; confirm dismisses
 * and passes resultBean to the listener, while cancel or a tap on the main layout only dismisses.
 */
package com.ds.xedit.widget;

import com.ds.core.wedget.CustomPopWindow;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.xedit.R;
import com.ds.xedit.entity.XEditColumn;
import com.ds.xedit.ui.adapter.XEditColumnPopAdapter;
import com.ds.xedit.ui.adapter.XEditColumnPopHorizontalAdapter;
import com.ds.xedit.ui.adapter.XEditSubtitleTypeSelectAdapter;
import com.ds.xedit.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc ：    栏目层级选择弹窗
 */

public class XEditColumnSelectorView {

    /**
     * Non-null only while the popup is open; the cancel, confirm and background handlers all null
     * it, so a tap after dismissal does nothing.
     */
    private CustomPopWindow customPopWindow;
    private Context mContext;
    private View locationView;
    /**
     * Called by the confirm button with no null check, so it must be set before the popup can be
     * confirmed.
     */
    public OnPopItemClickListenter clickListenter;

    public void setOnPopItemClickListenter(OnPopItemClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }

    public interface OnPopItemClickListenter{
        void itemClick(XEditColumn xEditColumn);
    }

    public XEditColumnSelectorView(Context mContext, View view) {
        this.mContext = mContext;
        this.locationView = view ;
    }

    private XEditColumnPopAdapter columnsAdapter ;
    /**
     * Latest full column list; children and siblings are found by scanning it for matching parent
     * ids.
     */
    private List<XEditColumn> allList = new ArrayList<>();
    /**
     * Level shown in the vertical list; filled with the parent-id-0 columns on the first show, and
     * afterwards cleared and refilled in place.
     */
    private List<XEditColumn> mList = new ArrayList<>();
    /**
     * Scratch buffer for the next level, cleared before each scan so that a scan finding nothing
     * leaves mList untouched.
     */
    private List<XEditColumn> insteadList = new ArrayList<>();
    /**
     * Breadcrumb path kept across shows; it ends either with the placeholder crumb or with the
     * last leaf picked.
     */
    private List<XEditColumn> horList = new ArrayList<>();
    private XEditColumnPopHorizontalAdapter horAdapter ;
    /**
     * Column handed to the listener on confirm: the last tapped column that has children, the last
     * tapped leaf, or the last tapped crumb.
     */
    private XEditColumn resultBean;
    /**
     * On the first show list must be non-empty, or get(0) throws; its first entry becomes the
     * result and the first breadcrumb. Later shows keep the result that the retained lists show.
     */
    public void showPop(List<XEditColumn> list, int position){

        // Shallow copy: the list is new but the XEditColumn objects are shared, so the selected
        // flags set below also change the caller's objects.
        List<XEditColumn> result = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            result.add(list.get(i));
        }

        allList = result;

        if (mList.size() == 0) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getParentId() == 0) {
                    mList.add(result.get(i));
                }
            }
        }

        if (horList.size() == 0) {
            resultBean = result.get(0);
            horList.add(result.get(0));
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.xedit_column_select_layout, null);
        LinearLayout mainLl = contentView.findViewById(R.id.xedit_column_select_main_ll);
        LinearLayout verticalLl = contentView.findViewById(R.id.xedit_column_select_vertical_ll);
        RecyclerView verticalRv = contentView.findViewById(R.id.xedit_column_select_vertical_rv);
        RecyclerView horizontalRv = contentView.findViewById(R.id.xedit_column_select_horizontal_rv);
        TextView cancelTv = contentView.findViewById(R.id.xedit_column_select_cancel_tv);
        TextView sureTv = contentView.findViewById(R.id.xedit_column_select_sure_tv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalRv.setLayoutManager(layoutManager);
        horAdapter = new XEditColumnPopHorizontalAdapter();
        horAdapter.update(horList, false);
        horizontalRv.setAdapter(horAdapter);
        horAdapter.setOnItemClickListener(new XEditSubtitleTypeSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {

                // The trailing placeholder crumb has no column behind it; the list already shows its level.
                if (position > 0 && horList.get(position).getParentId() == 0) {
                    return;
                }

                // 移除点击项之后的所有层级
                while (1 < horList.size() - position) {
                    horList.remove(position + 1);
                }

                horAdapter.update(horList, false);

                insteadList.clear();

                // One pass both gathers the crumb's siblings (same parent id) and flags only the
                // crumb's own column as selected across the whole list.
                for (XEditColumn temp : allList) {
                    if (temp.getParentId() == horList.get(position).getParentId()) {
                        insteadList.add(temp);
                    }

                    if(temp.getId() == horList.get(position).getId()){
                        temp.setSelected(true);
                    } else{
                        temp.setSelected(false);
                    }

                }

                // If no sibling is found, the level on screen stays as it was.
                if(insteadList.size() != 0){
                    mList.clear();
                    mList.addAll(insteadList);
                    columnsAdapter.update(mList, false);
                }

                resultBean = horList.get(position);

            }
        });

        verticalRv.setLayoutManager(new LinearLayoutManager(mContext));
        columnsAdapter = new XEditColumnPopAdapter();
        columnsAdapter.update(mList, false);
        verticalRv.setAdapter(columnsAdapter);

        // List height is 44dp per row, capped at 7 rows and counted from all columns passed in: 3
        // columns give 132dp, 10 give 308dp.
        if(result.size() > 7){
            verticalLl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dp2px(mContext, 44) * 7));
        } else{
            verticalLl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dp2px(mContext, 44) * result.size()));
        }

        columnsAdapter.setOnItemClickListener(new XEditSubtitleTypeSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Collects the tapped column's children by parent id.
                insteadList.clear();
                for (XEditColumn temp : allList) {
                    if(temp.getParentId() == mList.get(position).getId()){
                        insteadList.add(temp);
                    }
                }

                // Replaces the last crumb with the tapped column: from [A, 请选择], tapping B with
                // children gives [A, B, 请选择]; then tapping leaf C gives [A, B, C], and tapping
                // leaf D gives [A, B, D].
                horList.remove(horList.size()-1);
                horList.add(mList.get(position));
                if(insteadList.size() != 0){
                    resultBean = mList.get(position);
                    mList.clear();
                    mList.addAll(insteadList);
                    columnsAdapter.update(mList, false);

                    // New trailing placeholder crumb, which the crumb handler skips because its
                    // parent id is 0.
                    horList.add(new XEditColumn(0, "请选择", 0));
                    horAdapter.update(horList, false);
                } else{
                    clickPositon = position;
                    // Leaf tapped: stay on this level and flag only the tapped row as selected;
                    // both adapters are refreshed because the last crumb changed.
                    for (XEditColumn temp : mList) {
                        temp.setSelected(false);
                    }

                    mList.get(position).setSelected(true);

                    columnsAdapter.notifyDataSetChanged();
                    horAdapter.notifyDataSetChanged();

                    resultBean = mList.get(position);
                }
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(customPopWindow != null){
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(customPopWindow != null){
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }

                // Runs after dismissal and passes resultBean, which on a first show is the list's
                // first column until the user taps something.
                clickListenter.itemClick(resultBean);
            }
        });

        mainLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(customPopWindow != null){
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });

        // Full-screen popup dropped down from the anchor view given to the constructor; the views
        // are rebuilt on each show, but the lists behind them are not.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAsDropDown(locationView);


    }

    private int clickPositon;
}
