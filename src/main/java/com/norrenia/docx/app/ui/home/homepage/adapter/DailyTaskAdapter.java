/*
 * Fills each daily-task row with the task's name, type and time string. The no-argument
 * constructor uses the default daily-task layout, while the other accepts any layout that has the
 * same three text view ids.
 */
package com.norrenia.docx.app.ui.home.homepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.docx.app.R;
import com.norrenia.docx.app.entity.home.ITaskModel;

public class DailyTaskAdapter extends BaseQuickAdapter<ITaskModel, BaseViewHolder> {

    public DailyTaskAdapter() {
        this(R.layout.item_home_daily_task);
    }

    public DailyTaskAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ITaskModel item) {
        helper.setText(R.id.text_name, item.getName());
        helper.setText(R.id.text_task_name, item.getTaskType());
        helper.setText(R.id.text_time, item.getTimeString());

    }
}
