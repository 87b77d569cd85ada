/*
 * Shows a full-screen list of IfilterPot items and reports the chosen ones through
 * OnSelectedListener, in single or multiple selection mode. Selection lives in each item's own
 * selected flag, so modelList is changed in place and then read back to build the result. In
 * single mode a tap selects one item, closes the popup and reports it at once, and the confirm
 * button is hidden. In multiple mode taps toggle items and only confirm reports them. Closing a
 * multiple-mode popup by any route clears every flag.
 */
package com.ds.subject.ui.popu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.core.wedget.TypeChosePop.IfilterPot;
import com.ds.subject.R;

import java.util.ArrayList;
import java.util.List;

public class SjChoseTaskTypePopu<T extends IfilterPot> {
    private final List<T> modelList;  //数据源
    private CustomPopWindow customPopWindow; //popu

    private final Context context;  //上下文
    private final OnSelectedListener listener; //选中后事件
    /**
     * Must be set before initView runs, because initView reads it to show or hide confirm and its
     * handlers keep reading it.
     */
    private boolean isMultipleSelection; // 是否是多选  false 不是
    /**
     * Assigned inside initView. The item click and dismiss handlers refresh the list through this
     * field.
     */
    BaseQuickAdapter<T, BaseViewHolder> adapter;
    public SjChoseTaskTypePopu(Context context, List<T> modelList, OnSelectedListener listener) {
        this.context = context;
        this.modelList = modelList;
        this.listener = listener;
        isMultipleSelection = false;
        initView();
    }

    /**
     * Same as the three-argument constructor, but lets the caller choose multiple selection.
     */
    public SjChoseTaskTypePopu(Context context, List<T> modelList, boolean isMultipleSelection, OnSelectedListener listener) {
        this.context = context;
        this.modelList = modelList;
        this.listener = listener;
        this.isMultipleSelection = isMultipleSelection;
        initView();
    }


    //在指定锚点控件方位显示
    public void showAtLocation(View attachView, int gravity, int x, int y) {
        if (customPopWindow != null) {
            customPopWindow.showAtLocation(attachView, gravity, x, y);
        }
    }

    //在锚点处显示Popup
    public void showAsDropDown(View attachView, int x, int y) {
        if (customPopWindow != null) {
            customPopWindow.showAsDropDown(attachView, x, y);
        }
    }

    private void initView() {
        View conentView = LayoutInflater.from(context).inflate(R.layout.sj_layout_chose_task_type_popu, null);
        RecyclerView taskTypeRecycler = conentView.findViewById(R.id.sj_recycler_chose_task_popu);
        LinearLayout rootLayout = conentView.findViewById(R.id.sj_ll_chose_task_popu);
        TextView cancle = conentView.findViewById(R.id.sj_tv_chose_task_cancel);
        TextView sure = conentView.findViewById(R.id.sj_tv_chose_task_sure);
        // Copies the flagged items into a new list before dismissing, because in multiple mode the
        // dismiss listener clears every flag. The listener receives those same item objects, so
        // their flags are reset after it returns.
        sure.setOnClickListener(v -> {
            ArrayList<T> derectorList = new ArrayList<>();
            for (T iFilterPot : modelList) {
                if (iFilterPot.isSelected()) {
                    derectorList.add(iFilterPot);
                }
            }
            if (listener != null) {
                listener.onSelectedListener(derectorList);
            }
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
        });
        // Only multiple mode needs an explicit confirm, since single mode reports on tap.
        if (isMultipleSelection) {
            sure.setVisibility(View.VISIBLE);
        } else {
            sure.setVisibility(View.GONE);
        }
        // Taps that reach the full-screen root dismiss the popup. In multiple mode this discards
        // pending choices through the dismiss listener.
        rootLayout.setOnClickListener(v -> {
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
        });
        cancle.setOnClickListener(v -> {
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
        });
        (adapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.sj_item_chose_task_type_popu, modelList) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.sj_tv_chose_task_popu_item, item.getContent());
                helper.setChecked(R.id.sj_iv_chose_task_popu_item, item.isSelected());
            }
        }).setOnItemClickListener((adapter1, view, position) -> {
            // Single mode clears every flag first, so exactly one item is selected afterwards.
            // Multiple mode only flips the tapped item, so a selected item becomes unselected.
            if (!isMultipleSelection) {
                for (T it : modelList) {
                    if (it.isSelected()) {
                        it.setSelected(false);
                    }
                }
            }

            if (!isMultipleSelection) {
                modelList.get(position).setSelected(true);
            } else {
                modelList.get(position).setSelected(!modelList.get(position).isSelected());
            }
            adapter.notifyDataSetChanged();

            // Single mode dismisses before reporting. Its flag survives because the dismiss
            // listener clears flags only in multiple mode, so the chosen item is still marked when
            // the list is shown again.
            if (!isMultipleSelection) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                if (listener != null) {
                    ArrayList<T> derectorList = new ArrayList<>();
                    derectorList.add(modelList.get(position));
                    listener.onSelectedListener(derectorList);
                }
            }

        });
        taskTypeRecycler.setLayoutManager(new LinearLayoutManager(context));
        taskTypeRecycler.setAdapter(adapter);

        customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(conentView)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(false)
                .size(-1, -1)
                .setOnDissmissListener(() -> {
                    // Pending multiple choices are dropped on every close, including after
                    // confirm, which has already copied them.
                    if (isMultipleSelection) {
                        for (T it : modelList) {
                            if (it.isSelected()) {
                                it.setSelected(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                })
                .create();
    }


    /**
     * The type parameter sits on the method, so an implementation receives a List of whatever
     * IfilterPot subtype the caller supplies.
     */
    public interface OnSelectedListener {
        <T extends IfilterPot> void onSelectedListener(List<T> derectorList);
    }
}
