/*
 * Shows a full-screen single-choice popup over a caller-supplied list of NewsIfilterPot items.
 * Each row renders the item's content: blue text with the check icon visible when the item is
 * selected, gray text with the icon hidden otherwise. Tapping a row makes it the only selected
 * item, refreshes the list, dismisses the popup and reports the item. Tapping the surrounding
 * layout or outside the popup only dismisses it. The selection flags live on the caller's items,
 * so they persist between openings.
 */
package com.ds.clue.ui.poup;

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
import com.ds.clue.R;
import com.ds.core.wedget.CustomPopWindow;

import java.util.List;

public class NewsFilterPopu<T extends NewsIfilterPot> {
    BaseQuickAdapter<T, BaseViewHolder> adapter;
    private CustomPopWindow customPopWindow;
    private final Context context;
    /**
     * Held by reference and mutated: selection flags on these items are rewritten on every tap.
     */
    private final List<T> modelList;
    private final OnSelectedListener listener;

    public NewsFilterPopu(Context context, List<T> modelList, OnSelectedListener listener) {
        this.context = context;
        this.modelList = modelList;
        this.listener = listener;
        initView();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (customPopWindow != null) {
            customPopWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (customPopWindow != null) {
            customPopWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.news_layout_filter_popu, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.clue_recycler_filter_popu);

        LinearLayout clue_ll_filter_popu = contentView.findViewById(R.id.clue_ll_filter_popu);
        // Touching the backdrop container dismisses the popup without reporting a choice.
        clue_ll_filter_popu.setOnClickListener(view -> {
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
        });

        (adapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.news_item_filter_popu, modelList) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.clue_tv_filter_popu_item, item.getContent());
                if (item.isSelected()) {
                    helper.setTextColor(R.id.clue_tv_filter_popu_item, ContextCompat.getColor(context, R.color.text_blue));
                    helper.setGone(R.id.clue_iv_filter_popu_item, true);
                } else {
                    helper.setTextColor(R.id.clue_tv_filter_popu_item, ContextCompat.getColor(context, R.color.text_gray));
                    helper.setGone(R.id.clue_iv_filter_popu_item, false);
                }
            }
        }).setOnItemClickListener((adapter1, view, position) -> {
            // Clearing every flag before setting one leaves exactly one item selected, even if
            // several were selected on entry.
            for (T pot : modelList) {
                if (pot.isSelected()) {
                    pot.setSelected(false);
                }
            }
            modelList.get(position).setSelected(true);
            adapter.notifyDataSetChanged();
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
            // With no listener, a tap still updates the selection and closes the popup.
            if (listener != null) {
                listener.onSelectedListener(modelList.get(position));
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);


        // Outside touches dismiss the window, and the background is not dimmed.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//显示大小
                .create();

    }

    public interface OnSelectedListener {
        void onSelectedListener(NewsIfilterPot pot);
    }
}
