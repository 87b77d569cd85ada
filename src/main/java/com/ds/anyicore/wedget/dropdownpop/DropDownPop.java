/*
 * Shows a list of strings in a pop-up window, either dropped below an anchor view or placed by
 * gravity over a dimmed background. Both show methods build a fresh view and adapter through
 * initView and keep the resulting window in customPopWindow. A row tap closes that window and
 * reports the tapped index to the listener. Every close path dismisses the window and then nulls
 * the field, so a second close does nothing.
 */
package com.ds.anyicore.wedget.dropdownpop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.anyicore.R;
import com.ds.anyicore.utils.DisplayUtil;
import com.ds.core.wedget.CustomPopWindow;

import java.util.List;

public class DropDownPop {
    private Context mContext;
    private View locationView;
    private CustomPopWindow customPopWindow;
    private List<String> list;


    public DropDownPop(Context mContext, View locationView) {
        this.mContext = mContext;
        this.locationView = locationView;
    }

    private DropDownAdapter adapter;

    public interface OnPopItemClickListenter{
        void itemClick(int position);
    }
    public OnPopItemClickListenter clickListenter;

    public void setOnPopItemClickListenter(OnPopItemClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }

    /**
     * position marks the selected row. The window fills the screen below the anchor and also
     * closes on an outside touch.
     */
    public void showPop(List<String> list,int position){
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(initView(list,position))
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAsDropDown(locationView);
    }

    /**
     * gravity places the window on locationView's window with no offset. The window spans the full
     * width, wraps its height and dims the screen behind it with alpha 0.7.
     */
    public void showAtLocation(List<String> list,int position,int gravity) {
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(initView(list,position))
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(locationView,gravity,0,0);
    }

    private View initView(List<String> list,int position) {
        //初始化pop
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_drop_down, null);
        LinearLayout ll = view.findViewById(R.id.drop_down_ll);
        LinearLayout main = view.findViewById(R.id.drop_down_main);
        RecyclerView recyclerView = view.findViewById(R.id.drop_down_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DropDownAdapter(R.layout.item_drop_down, list,position);
        recyclerView.setAdapter(adapter);
        // The list container is capped at five rows of 44dp: 8 items give 5 * 44dp and the list
        // scrolls, 3 items give 3 * 44dp, and an empty list gives height 0.
        if (list.size() > 5){
            ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(mContext,44)*5));
        }else{
            ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(mContext,44)*list.size()));
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The window is closed and cleared before the callback, so a listener that calls
                // showPop again keeps its new window; this handler does not wipe it.
                if (customPopWindow != null){
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                if (clickListenter != null){
                    clickListenter.itemClick(position);
                }
            }
        });
        // Taps on the main layout outside the rows close the pop without reporting any index.
        main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null){
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
        return view;
    }

    /**
     * Can be called repeatedly; after the first call the field is null and nothing happens.
     */
    public void dissmiss(){
        if (customPopWindow != null){
            customPopWindow.dissmiss();
            customPopWindow = null;
        }
    }
}
