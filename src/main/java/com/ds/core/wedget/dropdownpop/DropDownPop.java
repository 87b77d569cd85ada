/*
 * Shows a list of strings in a popup. It is either a full-screen drop-down under the anchor view
 * or a full-width panel placed by gravity over a dimmed background. Both show methods build fresh
 * content through initView and keep the resulting window, and every dismiss path sets that window
 * back to null. Tapping a row first closes the popup and then reports the row index to the
 * listener. Tapping the drop_down_main container only closes it.
 */
package com.ds.core.wedget.dropdownpop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.R;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.wedget.CustomPopWindow;

import java.util.List;

/**
 * 弹窗下拉框
 */
public class DropDownPop {

    private Context mContext;
    private View locationView;
    /**
     * Holds the window most recently shown, or null once it has been dismissed; each show call
     * overwrites it.
     */
    private CustomPopWindow customPopWindow;

    private List<String> list;
    private DropDownAdapter adapter;
    /**
     * Must be set before a row is tapped, because the item handler calls it without a null check.
     */
    public OnPopItemClickListenter clickListenter;

    public DropDownPop(Context context, View locationV) {
        this.mContext = context;
        this.locationView = locationV;
    }

    public void setOnPopItemClickListenter(OnPopItemClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }

    public void showPop(List<String> items, int position) {
        // size(-1, -1) uses MATCH_PARENT for both width and height, so the popup covers the whole
        // area below the anchor and not just the list.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(initView(items, position))
                .enableOutsideTouchableDissmiss(true)
                .size(-1, -1)
                .create()
                .showAsDropDown(locationView);
    }

    /**
     * The size is MATCH_PARENT wide and WRAP_CONTENT high (-1, -2). xgravity places the panel in
     * the anchor's window with zero offsets, and the background is dimmed to 0.7 alpha.
     */
    public void showAtLocation(List<String> items, int position, int xgravity) {
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(initView(items, position))
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(-1, -2)
                .create()
                .showAtLocation(locationView, xgravity, 0, 0);
    }

    private View initView(List<String> items, int position) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_drop_down, null);
        LinearLayout dropDownLl = contentView.findViewById(R.id.drop_down_ll);
        LinearLayout dropDownTouch = contentView.findViewById(R.id.drop_down_main);

        RecyclerView rv = contentView.findViewById(R.id.drop_down_recycle);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DropDownAdapter(R.layout.item_drop_down, items, position);
        rv.setAdapter(adapter);

        // The list area gets 44dp per row, capped at five rows, so longer lists scroll inside the
        // RecyclerView. For example, 3 items give 132dp, 8 items give 220dp, and an empty list
        // gets zero height.
        if (items.size() > 5) {
            dropDownLl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(mContext, 44) * 5));
        } else {
            dropDownLl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(mContext, 44) * items.size()));
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                clickListenter.itemClick(position);
            }
        });

        dropDownTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
        return contentView;
    }

    public interface OnPopItemClickListenter {
        void itemClick(int position);
    }

    public void dissmiss() {
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
            customPopWindow = null;
        }
    }
}
