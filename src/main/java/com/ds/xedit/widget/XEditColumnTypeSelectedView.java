/*
 * Shows a single-choice popup over a list of strings, with the given position highlighted as the
 * current choice. It appears either as a full-size drop-down under the anchor view that closes on
 * an outside touch, or through showAtLocation with a dimmed background. Both show methods build
 * their content with initView, which sizes the list and wires a row tap to dismiss the popup and
 * then report the tapped index to the listener. customPopWindow holds the open popup and every
 * dismiss path sets it back to null.
 */
package com.ds.xedit.widget;

import com.ds.core.wedget.CustomPopWindow;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.xedit.R;
import com.ds.xedit.ui.adapter.XEditColumnTypePopAdapter;
import com.ds.xedit.ui.adapter.XEditSubtitleTypeSelectAdapter;
import com.ds.xedit.utils.PixelUtil;

import java.util.List;

/**
 * desc ：    列表单选弹窗
 */

public class XEditColumnTypeSelectedView {

    private CustomPopWindow customPopWindow;
    private Context mContext;
    private View locationView;
    /**
     * Called on a row tap with no null check, so it must be set before the popup is shown.
     */
    public XEditColumnTypeSelectedView.OnPopItemClickListenter clickListenter;

    public void setOnPopItemClickListenter(XEditColumnTypeSelectedView.OnPopItemClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }

    public interface OnPopItemClickListenter{
        void itemClick(int positon);
    }

    public XEditColumnTypeSelectedView(Context mContext, View view) {
        this.mContext = mContext;
        this.locationView = view ;
    }


    private XEditColumnTypePopAdapter adapter ;
    private List<String> list;

    /**
     * The position is only the highlighted row; the listener receives whichever row is actually
     * tapped.
     */
    public void showPop(List<String> mList, int position) {
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(initView(mList, position))
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAsDropDown(locationView);
    }

    /**
     * Full-width, content-height popup with the background dimmed to 0.7 alpha; viewId goes to
     * CustomPopWindow.showAtLocation with the anchor and zero offsets.
     */
    public void showAtLocation(List<String> mList, int position,int viewId) {
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(initView(mList, position))
                .enableBackgroundDark(true)            //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(locationView, viewId, 0 ,0);
    }

    /**
     * Inflates a fresh content view on each call and replaces the adapter field, so only the
     * latest popup's adapter is kept.
     */
    private View initView(List<String> mList, int position){
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.xedit_column_type_select_layout, null);

        LinearLayout verticalLl = contentView.findViewById(R.id.xedit_column_type_select_vertical_ll);
        LinearLayout mainLl = contentView.findViewById(R.id.xedit_column_type_select_main_ll);

        RecyclerView verticalRv = contentView.findViewById(R.id.xedit_column_type_select_vertical_rv);

        verticalRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new XEditColumnTypePopAdapter();
        adapter.setSeletedPos(position);
        adapter.update(mList, false);
        verticalRv.setAdapter(adapter);

        // 44dp per row, capped at 5 rows: 3 items give 132dp, 8 items give 220dp, and an empty
        // list gives zero height.
        if(mList.size() > 5){
            verticalLl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dp2px(mContext, 44) * 5));
        } else{
            verticalLl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dp2px(mContext, 44) * mList.size()));
        }

        adapter.setOnItemClickListener(new XEditSubtitleTypeSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Dismisses first, then reports this handler's own position, the tapped row, which
                // shadows the preselected one.
                if(customPopWindow != null){
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }

                clickListenter.itemClick(position);
            }
        });

        // A tap on the main layout closes the popup without calling the listener.
        mainLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(customPopWindow != null){
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });

        return contentView ;
    }

    /**
     * Does nothing when no popup is open.
     */
    public void dismiss(){
        if(customPopWindow != null){
            customPopWindow.dissmiss();
            customPopWindow = null;
        }
    }


}
