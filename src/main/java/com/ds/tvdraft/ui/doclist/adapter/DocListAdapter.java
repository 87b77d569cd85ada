/*
 * Binds document entries into list rows that show a highlighted title, the column name, a time and
 * a colored status. It also keeps a per-item selected flag that each row's checkbox drives. The
 * constructor flag picks multiple or single selection, and in single mode checking one row first
 * clears every other row. Lookups and removal by id scan the backing data list in order. Every
 * checkbox change redraws the rows before it is reported to the optional listener.
 */
package com.ds.tvdraft.ui.doclist.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.HighLightTextUtils;
import com.ds.tvdraft.R;
import com.ds.tvdraft.entity.DocListModel;

public class DocListAdapter extends BaseQuickAdapter<DocListModel, BaseViewHolder> {
    /**
     * When false, checking a row deselects every other row, so at most one item stays selected.
     */
    private boolean isMultiple;
    private OnCheckChangeListener listener;

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    public DocListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DocListAdapter(boolean b) {
        this(R.layout.item_tvdraft_list);
        isMultiple = b;
    }

    /**
     * Returns the first item whose id matches, or null when none does. The scan is linear in the
     * list size.
     */
    public DocListModel getModelById(long id) {
        for (DocListModel docListModel : mData) {
            if (docListModel.getId() == id) {
                return docListModel;
            }
        }
        return null;
    }

    public boolean isInListById(long id) {
        for (DocListModel docListModel : mData) {
            if (docListModel.getId() == id) {
                return true;
            }
        }
        return false;
    }

    public void removeById(long id) {
        DocListModel docListModel = getModelById(id);
        if (docListModel != null) {
            // The position is read before removal so that notifyItemRemoved receives the row's old
            // index.
            int index = mData.indexOf(docListModel);
            mData.remove(docListModel);
            notifyItemRemoved(index);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DocListModel item) {
        helper.setText(R.id.text_title, HighLightTextUtils.getHighLightText(item.getTitle()));
        helper.setText(R.id.text_column_name, item.getColName());
        // A zero delete time selects the edit-time text. Any other value shows the delete time in
        // the recycle format instead.
        String time = item.getDeleteTime() == 0 ? DateUtil.getEditTimeFormatText(item.getEditTime()) : DateUtil.getRecyclerTimeFormatText(item.getDeleteTime());
        helper.setText(R.id.text_time, time);
        helper.setText(R.id.text_status, item.getStatusName());
        helper.setTextColor(R.id.text_status, item.getStatusColor());
        // The listener is cleared before setChecked so that a recycled row's previous listener
        // does not fire and change the selection of the item it was last bound to.
        helper.setOnCheckedChangeListener(R.id.checkBox, null);
        helper.setChecked(R.id.checkBox, item.isSelected());
        helper.setOnCheckedChangeListener(R.id.checkBox, (buttonView, isChecked) -> {
            if (isMultiple) {
                item.setSelected(isChecked);
            } else {
                // Checking in single mode clears all flags first, so the new item ends up as the
                // only selected one. Unchecking only clears this item.
                if (isChecked) {
                    for (DocListModel docListModel : mData) {
                        docListModel.setSelected(false);
                    }
                    item.setSelected(isChecked);
                } else {
                    item.setSelected(isChecked);
                }
            }
            // Redraws every row, because single mode may have unchecked rows other than this one.
            notifyDataSetChanged();
            if (listener != null) listener.onCheckChanged(item, isChecked);
        });
    }

    /**
     * Unchecks only the items that are selected and refreshes just those positions, leaving the
     * other rows untouched.
     */
    public void clearSelected() {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelected()) {
                mData.get(i).setSelected(false);
                notifyItemChanged(i);
            }
        }
    }


    public interface OnCheckChangeListener {
        void onCheckChanged(DocListModel model, boolean b);
    }

}
