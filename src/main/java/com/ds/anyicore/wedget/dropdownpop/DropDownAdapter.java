/*
 * Binds a list of strings into drop-down rows and marks one row, chosen by index when the adapter
 * is built, with a highlight color and a visible check image.
 */
package com.ds.anyicore.wedget.dropdownpop;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.anyicore.R;

import java.util.List;

public class DropDownAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private List<String> data;
    /**
     * Index of the marked row; a value outside 0..size-1, such as -1, leaves every row unmarked.
     */
    private int mPosition;

    public DropDownAdapter(int layoutResId, @Nullable List<String> data,int position) {
        super(layoutResId, data);
        this.data = data;
        this.mPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Forces each row to full parent width and content height, whatever params the item layout
        // declares.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.item_drop_down_txt,item);
        // Example: with position 2, only the third row gets the highlight color and the image. The
        // else branch resets every other row, so recycled views keep no stale mark.
        if (mPosition == helper.getAdapterPosition()){
            helper.setTextColor(R.id.item_drop_down_txt, Color.parseColor("#1890FF"));
            helper.getView(R.id.item_drop_down_img).setVisibility(View.VISIBLE);

        }else{
            helper.setTextColor(R.id.item_drop_down_txt, Color.parseColor("#333333"));
            helper.getView(R.id.item_drop_down_img).setVisibility(View.GONE);
        }
    }
}
