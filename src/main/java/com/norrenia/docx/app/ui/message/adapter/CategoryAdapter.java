/*
 * Binds message-category rows, each showing an icon, a name, the first message's time, its title
 * and a badge drawn from the model's count. addBadgeNumber changes one model's count by key and
 * refreshes only that row, so convert redraws its badge.
 */
package com.norrenia.docx.app.ui.message.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.docx.app.R;
import com.norrenia.docx.app.entity.message.CategoryModel;
import com.norrenia.docx.app.widgets.BadgeView;
import com.ds.core.image.ImageManager;
import com.ds.core.utils.DateUtil;

/**
 * <p>类说明<p/>
 * 消息类别
 */
public class CategoryAdapter extends BaseQuickAdapter<CategoryModel, BaseViewHolder> {

    public CategoryAdapter() {
        this(R.layout.item_message_category);
    }

    public CategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Adds number to the count of the first model whose key matches, so a negative number lowers
     * it (count 3, number 2 gives 5). An unknown key changes nothing and sends no notification.
     */
    public void addBadgeNumber(String key, int number) {
        int index = -1;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getKey().equals(key)) {
                index = i;
                // -1001 clears the badge
                if (number == -1001) {
                    mData.get(i).setCount(0);
                } else {
                    mData.get(i).setCount(mData.get(i).getCount() + number);
                }
                break;
            }
        }
        // Re-binds only the matched row rather than the whole list.
        if (index != -1) {
            notifyItemChanged(index);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryModel item) {
        ImageManager.getImageLoader().loadImage((ImageView) helper.getView(R.id.image_thumbnail), item.getIconUrl());
        helper.setText(R.id.text_name, item.getName());
        helper.setText(R.id.text_time, DateUtil.convertToString(item.getFirstTime()));
        // A null or empty first title shows a "no messages yet" placeholder instead of a blank
        // row.
        if (TextUtils.isEmpty(item.getFirstTitle())) {
            helper.setText(R.id.text_title, "暂无消息");
        } else {
            helper.setText(R.id.text_title, item.getFirstTitle());
        }
        BadgeView badgeView = helper.getView(R.id.text_badge);
        badgeView.setBadgeNumber(item.getCount());
    }
}
