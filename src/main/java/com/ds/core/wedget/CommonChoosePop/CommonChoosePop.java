/*
 * Shows a full-screen popup list of ICommonChoosePopBean items in which the user picks one item or
 * several. The constructors store the list and the mode, then initView builds the rows, the click
 * handlers and one CustomPopWindow that both show methods reuse. The selection state lives in the
 * caller's own beans through isSelected and setSelected, so the adapter, the click handlers and
 * the dismiss listener all read and change the same objects. In single mode a row tap selects that
 * row, closes the window and reports it. In multiple mode taps toggle rows and the confirm button
 * reports them all, and every dismiss clears the selections.
 */
package com.ds.core.wedget.CommonChoosePop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.R;
import com.ds.core.wedget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class CommonChoosePop<T extends ICommonChoosePopBean > {

    private final Context context;
    private  final List<T> modelList;
    private final OnSelectedListener listener;
    /**
     * Assigned at the end of initView, after the click handlers that use it are registered; those
     * handlers can only run once the window is shown, so by then it is set.
     */
    private CustomPopWindow customPopWindow;


    /**
     * Single mode always passes a one-element list holding the tapped item; multiple mode passes
     * every item whose isSelected is true, in list order, possibly an empty list.
     */
    public interface OnSelectedListener{
        <T extends ICommonChoosePopBean> void onSelectedListener( List<T> models);
    }

    BaseQuickAdapter<T, BaseViewHolder> adapter;
    private boolean isMultipleSelection;

    /**
     * Single-selection form: the confirm button is hidden, and tapping a row finishes the choice.
     */
    public CommonChoosePop(Context context, List<T> list, OnSelectedListener listener) {
        this.context = context;
        this.modelList=list;
        this.listener=listener;
        isMultipleSelection=false;
        initView();
    }



    public CommonChoosePop(Context context, List<T> list, boolean isMultipleSelection, OnSelectedListener listener) {
        this.context = context;
        this.modelList=list;
        this.listener=listener;
        this.isMultipleSelection=isMultipleSelection;
        initView();
    }

    private void initView(){
        // Inflated without a parent, so the window's size comes from the builder's size call
        // rather than from the layout's root params.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_common_choose, null);
        RecyclerView recyclerV =  contentView .findViewById(R.id.choose_recyclerV);
        LinearLayout ll = contentView .findViewById(R.id.common_choose_pop_ll);
        TextView cancalTextV = contentView .findViewById(R.id.cancel_textV);
        TextView sureTextV = contentView .findViewById(R.id.sure_textV);
        sureTextV.setOnClickListener((view) -> {
            // Collects the selected items in list order; for example, with items 0 and 2 of 3
            // selected, the listener gets [item0, item2]. The listener runs before the dismiss, so
            // it still sees the items as selected; the dismiss listener clears them afterwards.
            List<T> selectedList=new ArrayList<>();
            for (T t : modelList) {
                if (t.isSelected()) {
                    selectedList.add(t);
                }

            }
            if(listener!=null){
                listener.onSelectedListener(selectedList);
            }
            if( customPopWindow !=null){
                customPopWindow.dissmiss();
            }
        });
        if(isMultipleSelection) {
            sureTextV.setVisibility(View.VISIBLE);
        } else {
            sureTextV.setVisibility(View.GONE);
        }
        // Tapping this layout closes the window without calling the listener.
        ll.setOnClickListener((view) -> {
            if(customPopWindow !=null) {
                customPopWindow.dissmiss();
            }
        }) ;
        cancalTextV.setOnClickListener((view) -> {
            if(customPopWindow !=null) {
                customPopWindow.dissmiss();
            }
        }) ;
        adapter=new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_common_choose,modelList) {
            @Override
            protected void convert( BaseViewHolder helper, T item) {
                helper.setText(R.id.title_textV,item.getTitle());
                helper.setText(R.id.desc_textV,item.getDesc());
                helper.setChecked(R.id.item_checkbox,item.isSelected());
            }
        };
        // In single mode every other selection is cleared first, so at most one item stays
        // selected, even if the caller passed several pre-selected items.
        adapter .setOnItemClickListener((adapter, view, position) -> {
                 if(!isMultipleSelection){
                     for (T t : modelList) {
                         if (t.isSelected()) {
                                t.setSelected(false);
                         }
                     }
                 }

            if (!isMultipleSelection) {
                modelList.get(position).setSelected(true);
            }else {
                modelList.get(position).setSelected ( !modelList.get(position).isSelected());
            }
            // Refreshes every row, because the clearing loop may have changed any of them.
            adapter.notifyDataSetChanged();
            // In single mode the window closes before the listener runs. The dismiss listener
            // leaves single-mode selections alone, so the chosen row is still checked the next
            // time the popup is shown.
            if(!isMultipleSelection){
            if(customPopWindow !=null) {
                customPopWindow.dissmiss();
            }
            if(listener!=null) {
                List<T> selectedList = new ArrayList<>();
                selectedList.add(modelList.get(position));
                listener.onSelectedListener(selectedList);
            }

            }

        });
        recyclerV.setLayoutManager(new LinearLayoutManager(context));
        recyclerV.setAdapter(adapter);

        customPopWindow =new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView )
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOnDissmissListener(() -> {
                    // Multiple mode clears every selection on each dismiss, including right after
                    // confirm, so each showing starts empty. This also changes the caller's beans.
                    if (isMultipleSelection) {
                        for (T t : modelList) {
                            if (t.isSelected()) {
                                t.setSelected(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                })
                .create()
        ;
    }

    /**
     * Shows the single window that was built in the constructor; the guard only skips the call if
     * that window was never created.
     */
    public void showAtLocation(View anchor, int gravity, int xoff, int yoff){
        if( customPopWindow !=null) {
            customPopWindow.showAtLocation(anchor,gravity,xoff,yoff);
        }
    }
    public void showAsDropDown(View v, int xoff, int yoff){
        if(customPopWindow !=null) {
            customPopWindow.showAsDropDown(v,xoff,yoff);
        }
    }

}
