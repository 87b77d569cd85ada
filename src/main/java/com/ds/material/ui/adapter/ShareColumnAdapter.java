/*
 * Binds a flat list of column wrappers as an indented tree of share targets, one row per wrapper.
 * Each row shows the column title and a check or no-check icon from its selected flag. The title
 * is dark when the column can be shared and grey otherwise, and the row is indented by one CJK
 * glyph width per depth level.
 */
package com.ds.material.ui.adapter;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.material.R;
import com.ds.material.entity.ShareColumnWrapper;

import java.util.List;

public class ShareColumnAdapter extends BaseMultiItemQuickAdapter<ShareColumnWrapper, BaseViewHolder> {
    /**
     * Pixel width of one CJK glyph. It is measured once and then shared by every instance; 0 means
     * it has not been measured yet.
     */
    private static int oneWordWidth;

    public ShareColumnAdapter(List<ShareColumnWrapper> data) {
        super(data);
        for (int i = 0; i < data.size(); i++) {
            // Each wrapper's depth doubles as its view type. Every depth maps to the same layout,
            // so a repeated depth only registers the same mapping again.
            addItemType(data.get(i).getDepth(), R.layout.item_column_shared);
        }
    }


    @Override
    protected void convert(final BaseViewHolder helper, ShareColumnWrapper item) {

        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final TextView text = helper.getView(R.id.item_column_shared_text);
        final ImageView im = helper.getView(R.id.item_column_shared_im);
        text.setText(item.getColumnsBean().getTitle());

        if (item.getColumnsBean().isSelected()) {
            im.setImageResource(R.mipmap.column_share_check);
        } else {
            im.setImageResource(R.mipmap.column_share_no_check);
        }
        if (item.getColumnsBean().isCanShared()) {
            text.setTextColor(mContext.getResources().getColor(R.color.color_333));
        } else {
            text.setTextColor(mContext.getResources().getColor(R.color.color_999));
        }

        //按层级缩进，每级缩进一个字宽
        LinearLayout layout = helper.getView(R.id.section_container);
        // Depth 0 gets no indent. With a 40px glyph, depth 2 gives 80px of left padding on the
        // container.
        int padding = getOneWordWidth(text.getPaint()) * item.getDepth();
        layout.setPadding(padding, 0, 0, 0);
    }

    private int getOneWordWidth(Paint paint) {
        if (oneWordWidth == 0) {
            Rect bounds = new Rect();
            // Takes the bounding-box width of the glyph from the first paint seen. Later paints,
            // even at another text size, reuse that cached width.
            paint.getTextBounds("一", 0, 1, bounds);
            oneWordWidth = bounds.width();
        }
        return oneWordWidth;
    }


}
