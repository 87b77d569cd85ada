/*
 * Binds message rows showing time, content and read state. removeById uses getModelById to find a
 * message by id, then refreshes the list.
 */
package com.norrenia.docx.app.ui.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.docx.app.R;
import com.norrenia.docx.app.entity.message.MessageModel;
import com.ds.core.utils.DateUtil;

/**
 * <p>类说明<p/>
 * 消息列表
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    public MessageListAdapter() {
        this(R.layout.item_message_list);
    }

    public MessageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModel item) {
        helper.setText(R.id.text_time, DateUtil.convertToString(Long.valueOf(item.getCreationTime()).longValue()));
        helper.setText(R.id.text_title, item.getContent());
        // The read flag becomes the title's checked state, so the layout can style read and unread
        // messages differently.
        helper.setChecked(R.id.text_title, item.isHasRead());
    }

    /**
     * Linear scan that returns the first model with a matching id, or null if there is none.
     */
    public MessageModel getModelById(long id) {
        for (MessageModel model : mData) {
            if (model.getId() == id) {
                return model;
            }
        }
        return null;
    }

    public void removeById(long id) {
        MessageModel model = getModelById(id);
        if (model != null) {
            mData.remove(model);
        }
        // Refreshes the whole list even when no model matched.
        notifyDataSetChanged();
    }
}
