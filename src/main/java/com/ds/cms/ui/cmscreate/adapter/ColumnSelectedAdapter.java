/*
 * Lists the columns the user has picked, each with a cancel button, and keeps that list in step
 * with selection changes through addOrRemove. getSelectedIds reads the ids back in the order the
 * columns were added.
 */
package com.ds.cms.ui.cmscreate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.cms.R;
import com.ds.cms.entity.ColumnBean;
import com.ds.core.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class ColumnSelectedAdapter extends BaseQuickAdapter<ColumnBean, BaseViewHolder> {

    public ColumnSelectedAdapter() {
        super(R.layout.cms_column_selected_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColumnBean item) {
        // Clicks on the cancel icon go to the adapter's child click listener.
        helper.setText(R.id.text_name, item.getName())
                .addOnClickListener(R.id.image_cancel);
    }

    /**
     * The selected flag decides the action: true appends the column, with no check for a copy
     * already present; false removes only the first entry with the same id.
     */
    public void addOrRemove(ColumnBean columnBean) {
        if (columnBean.isSelected()) {
            addData(columnBean);
        } else {
            if (CommonUtils.isValidList(mData)) {
                Iterator<ColumnBean> iterator = mData.iterator();
                while (iterator.hasNext()) {
                    ColumnBean item = iterator.next();
                    if (item.getId() == columnBean.getId()) {
                        iterator.remove();
                        break;
                    }
                }
                // Redraws only when the list was non-empty, even if no id matched.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Always returns a new list, empty when there is no data.
     */
    public ArrayList<Long> getSelectedIds() {
        ArrayList<Long> selectedIds = new ArrayList<>();
        if (CommonUtils.isValidList(mData)) {
            for (ColumnBean columnBean : mData) {
                selectedIds.add(columnBean.getId());
            }
        }
        return selectedIds;
    }
}
