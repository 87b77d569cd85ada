/*
 * Shows a single-choice list of strings as a popup, either dropped below an anchor view or placed
 * with a given gravity. Both show methods build the content through initView, which sizes the
 * list, passes the current selection to DropDownAdapter and wires the taps. Tapping a row closes
 * the popup and reports that row's index to the listener; tapping the surrounding area or calling
 * dissmiss only closes it. The open window is held in customPopWindow and set to null on every
 * close.
 */
package com.ds.material.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;
import com.ds.material.ui.adapter.DropDownAdapter;
import com.ess.filepicker.util.UiUtils;

import java.util.List;

public class DropDownPop {

    private CustomPopWindow customPopWindow;
    private DropDownAdapter adapter;
    private List<String> list;
    private Context mContext;
    private View locationView;

    public DropDownPop(Context context, View location) {
        mContext = context;
        locationView = location;
    }

    public interface OnPopItemClickListenter {
        void itemClick(int position);
    }

    public OnPopItemClickListenter clickListenter;

    public void setOnPopItemClickListenter(OnPopItemClickListenter listenter) {
        this.clickListenter = listenter;
    }

    /**
     * Full-screen window placed below the anchor; touches outside it also close it.
     */
    public void showPop(List<String> list, int position) {
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(initView(list, position))
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAsDropDown(locationView);
    }

    /**
     * Dimmed variant: full width but only as tall as its content, placed with the given gravity in
     * the anchor's window at offset 0,0.
     */
    public void showAtLocation(List<String> list, int position, int gravity) {
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(initView(list, position))
                .enableBackgroundDark(true)      //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)    //控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(locationView, gravity, 0, 0);
    }

    /**
     * position is the row to show as already selected and is used only by the adapter.
     */
    private View initView(List<String> list, int position) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_drop_down, null);
        LinearLayout drop_down_ll = view.findViewById(R.id.drop_down_ll);
        LinearLayout drop_down_main = view.findViewById(R.id.drop_down_main);
        RecyclerView mRecyclerView = view.findViewById(R.id.drop_down_recycle);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DropDownAdapter(R.layout.item_drop_down, list, position);
        mRecyclerView.setAdapter(adapter);
        // Height is 44dp per row, capped at 5 rows with the rest scrolling: 3 items give 132dp, 8
        // items give 220dp.
        if (list.size() > 5) {
            drop_down_ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , (5 * UiUtils.dpToPx(mContext, 44f))));
        } else {
            drop_down_ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , list.size() * UiUtils.dpToPx(mContext, 44f)));
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here position is the tapped row, shadowing the method parameter. The window
                // closes before the listener is called, and the listener is expected to be set
                // before the list is shown.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                clickListenter.itemClick(position);
            }
        });

        // Taps on the area around the list close the popup without reporting a row.
        drop_down_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
        return view;

    }

    /**
     * Lets the caller close the popup from code; does nothing when none is open.
     */
    public void dissmiss(){
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
            customPopWindow = null;
        }
    }

}
