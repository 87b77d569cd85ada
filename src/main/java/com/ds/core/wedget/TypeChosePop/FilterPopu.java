/*
 * Shows a full-screen, single-choice filter list of IfilterPot items. Each row shows getContent,
 * and the selected row is drawn in a highlight color. Tapping a row clears every item's selection,
 * marks the tapped item, refreshes the list, closes the window and hands that item to the
 * listener. The selection is stored in the items themselves, so it persists between showings and
 * is visible to whoever holds the list. The window is built once in the constructor; the show
 * methods only display it.
 */
package com.ds.core.wedget.TypeChosePop;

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
import com.ds.core.R;
import com.ds.core.wedget.CustomPopWindow;

import java.util.List;

//筛选 不允许多选
public  class  FilterPopu<T extends IfilterPot> {


    private final Context context;
    private  final List<T> modelList;
    private  final  OnSelectedListener listener;
    /**
     * Created at the end of initView; the show methods do nothing if it is null.
     */
    private CustomPopWindow customPopWindow;


    public interface  OnSelectedListener{
        /**
         * Receives the tapped item itself, typed as IfilterPot rather than T.
         */
        void onSelectedListener(IfilterPot pot);
    }

    BaseQuickAdapter<T, BaseViewHolder> adapter;


    public FilterPopu(Context context, List<T> modelList, OnSelectedListener listener) {
        this.context = context;
        this.modelList = modelList;
        this.listener=listener;
        initView();
    }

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
    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.sj_layout_filter_popu, null);
        RecyclerView recyclerV =  contentView .findViewById(R.id.sj_recycler_filter_popu);
        LinearLayout ll = contentView .findViewById(R.id.sj_ll_filter_popu);
        //点击空白区域 关闭
        ll.setOnClickListener((view) -> {
            if(customPopWindow !=null) {
                customPopWindow.dissmiss();
            }
        }) ;
        // A selected row gets text_blue and the image's setGone flag set to true; other rows get
        // text_gray and false. The flag always follows isSelected.
        adapter=new BaseQuickAdapter<T, BaseViewHolder>(R.layout.sj_item_filter_popu,modelList) {
            @Override
            protected void convert( BaseViewHolder helper, T item) {
                helper.setText(R.id.sj_tv_filter_popu_item,item.getContent());
               if(item.isSelected()){
                   helper.setTextColor(R.id.sj_tv_filter_popu_item, ContextCompat.getColor(context,R.color.text_blue));
                   helper.setGone(R.id.sj_iv_filter_popu_item,true);
               }else {
                   helper.setTextColor(R.id.sj_tv_filter_popu_item, ContextCompat.getColor(context,R.color.text_gray));
                   helper.setGone(R.id.sj_iv_filter_popu_item,false);
               }
            }
        };
        // Clears every selection before marking the tapped item, so exactly one item is selected
        // after any tap.
        adapter .setOnItemClickListener((adapter, view, position) -> {
            for (T t : modelList) {
                if (t.isSelected()) {
                    t.setSelected(false);
                }
            }
                modelList.get(position).setSelected(true);
            adapter.notifyDataSetChanged();
            // Closes the window before the callback. No dismiss listener is set, so the tapped
            // item stays selected for the next showing.
            if( customPopWindow !=null) {
                customPopWindow.dissmiss();
            }
            if(listener!=null){
                listener.onSelectedListener(modelList.get(position));
            }
        });
        recyclerV.setLayoutManager(new LinearLayoutManager(context));
        recyclerV.setAdapter(adapter);

        customPopWindow =new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView )
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
        ;

    }


}
