/*
 * Binds the home page's quick-jump shortcuts, each a text label with an icon above it chosen from
 * the item's key. The item count given at construction decides sizing: up to five items fill their
 * grid cells, while more items get a fixed width to suit the horizontal list the home page uses in
 * that case. The count is never updated, so it must match the list that is added later.
 */
package com.norrenia.docx.app.ui.home.homepage.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.docx.app.R;
import com.ds.core.model.AppInfoBean;
import com.ds.core.utils.DisplayUtil;

public class AppQuickJumpAdapter extends BaseQuickAdapter<AppInfoBean.AppQuickJump, BaseViewHolder> {

    private int size;

    public AppQuickJumpAdapter(int size) {
        super(R.layout.item_home_app_quick_jump);
        this.size = size;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppInfoBean.AppQuickJump item) {
        if (size <= 5) {
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // With more than five items each cell is 1/5.5 of the screen wide, e.g. 1080 px / 5.5
            // = 196 px, so five whole items and half of a sixth are visible.
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(
                    (int) (DisplayUtil.getScreenWidth(mContext) / 5.5),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView topicName = holder.getView(R.id.text_topic);
        topicName.setText(item.getValue());
        topicName.setCompoundDrawables(null, getDrawable(mContext, item.getKey()), null, null);
    }

    private Drawable getDrawable(Context context, String type) {
        if (context == null) {
            return null;
        }
        // Bounds are set explicitly because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws nothing for a drawable that has no bounds.
        Drawable drawable = ContextCompat.getDrawable(context, getDrawableRes(type));
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    private int getDrawableRes(String type) {
        switch (type) {
            case "stream":
                return R.mipmap.ic_home_text_live;
            case "subject":
                return R.mipmap.ic_home_text_topic;
            case "media":
                return R.mipmap.ic_home_text_upload;
            case "audit":
                return R.mipmap.ic_home_text_audit;
            case "doc":
                return R.mipmap.ic_home_text_write;
            // The clue key and any unknown key share the write icon with doc.
            case "clue":
            default:
                return R.mipmap.ic_home_text_write;
        }
    }
}
