/*
 * Shows a full-screen filter popup that lists T items in a vertical RecyclerView and lets the user
 * pick exactly one. The constructor inflates the layout, binds the adapter and builds the
 * CustomPopWindow once, so both show methods reuse the same window. Tapping a row clears every
 * item's selected flag, marks the tapped one, redraws the list, dismisses the popup and then
 * reports that item to the listener. The selected flag lives on the caller's own model objects, so
 * the choice persists across shows and is visible in the caller's list.
 */
package com.ds.anyicore.wedget.TypeChosePop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.anyicore.R;
import com.ds.core.wedget.CustomPopWindow;

import java.util.List;

//筛选按钮弹窗
public class FilterPopu<T extends IfilterPot> {

    private CustomPopWindow customPopWindow;
    BaseQuickAdapter<T, BaseViewHolder> adapter;

    private final Context context;
    private final List<T> modelList;
    private final OnSelectedListener listener;

    public FilterPopu(Context context, List<T> modelList, OnSelectedListener listener) {
        this.context = context;
        this.modelList = modelList;
        this.listener = listener;
        initView();
    }

    public void showAtLocation(View anchor, int gravity, int xOff, int yOff) {
        if (customPopWindow != null) {
            customPopWindow.showAtLocation(anchor, gravity, xOff, yOff);
        }
    }

    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        if (customPopWindow != null) {
            customPopWindow.showAsDropDown(anchor, xOffset, yOffset);
        }
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.sj_layout_filter_popu, null);
        RecyclerView recyclerView = view.findViewById(R.id.sj_recycler_filter_popu);
        LinearLayout linearLayout = view.findViewById(R.id.sj_ll_filter_popu);

        linearLayout.setOnClickListener(view1 -> {
            if (customPopWindow != null)
                customPopWindow.dissmiss();
        });

        adapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.sj_item_filter_popu, modelList) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {

                helper.setText(R.id.sj_tv_filter_popu_item, item.getContent());

                // Selected rows get blue text and a visible sj_iv_filter_popu_item icon; in this
                // adapter library setGone with true shows the view and false removes it from
                // layout.
                if (item.isSelected()) {
                    helper.setTextColor(R.id.sj_tv_filter_popu_item, ContextCompat.getColor(context, R.color.text_blue));
                    helper.setGone(R.id.sj_iv_filter_popu_item, true);
                } else {
                    helper.setTextColor(R.id.sj_tv_filter_popu_item, ContextCompat.getColor(context, R.color.text_gray));
                    helper.setGone(R.id.sj_iv_filter_popu_item, false);
                }
            }
        };

        // Single-choice rule: all flags are cleared before the tapped one is set, so at most one
        // item is selected afterwards. For example, tapping position 2 when 0 was selected leaves
        // only 2 set.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            for (IfilterPot model : modelList) {
                if (model.isSelected())
                    model.setSelected(false);
            }
            modelList.get(position).setSelected(true);
            FilterPopu.this.adapter.notifyDataSetChanged();
            if (customPopWindow != null) customPopWindow.dissmiss();

            // The listener receives the model typed as IfilterPot, not T, so a caller that needs
            // its own type must cast it.
            if (listener != null) {
                listener.onSelectedListener(modelList.get(position));
            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Built once with a full-screen size and no dimmed background, and touches outside it
        // dismiss it.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
    }

    public interface OnSelectedListener {
        void onSelectedListener(IfilterPot model);
    }

}
