/*
 * Binds a list of plain strings to rows of the item_message_pop layout, writing each string into
 * its text_name view.
 */
package com.norrenia.docx.app.widgets;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.docx.app.R;

public class MessagePopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The default constructor falls back to that layout.
     */
    public MessagePopAdapter(){
        this(R.layout.item_message_pop);
    }

    public MessagePopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_name, item);
    }
}
