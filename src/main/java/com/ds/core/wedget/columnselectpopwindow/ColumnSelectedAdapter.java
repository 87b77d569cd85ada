/*
 * Single-selection list adapter for IColumnModel rows. oldSelectedPosition remembers which row was
 * last marked selected, so setPositionSelected can unmark it and redraw only the two affected
 * rows. A value of -1 means that position is unknown: setNewData resets it to -1 because positions
 * refer to the previous list, and convert fills it in from the first selected item it binds.
 * getSelected instead scans the data and returns the first selected item.
 */
package com.ds.core.wedget.columnselectpopwindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.R;
import com.ds.core.utils.CommonUtils;

import java.util.List;

public class ColumnSelectedAdapter extends BaseQuickAdapter<IColumnModel, BaseViewHolder> {
    /**
     * Index in the current data of the selected row, or -1 when unknown.
     */
    private int oldSelectedPosition = -1;

    public ColumnSelectedAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ColumnSelectedAdapter() {
        this(R.layout.item_column_select);
    }

    /**
     * Example: with oldSelectedPosition 2 and position 5, item 2 is unmarked, item 5 is marked,
     * rows 2 and 5 are redrawn, and oldSelectedPosition becomes 5.
     */
    public void setPositionSelected(int position) {
        if (oldSelectedPosition == -1) {
            oldSelectedPosition = getData().indexOf(getSelected());
        }
        if (oldSelectedPosition != -1) {
            getData().get(oldSelectedPosition).setSelected(false);
        }
        getData().get(position).setSelected(true);
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(position);
        this.oldSelectedPosition = position;
    }

    /**
     * Returns the first selected model in list order, or null when the list is rejected by
     * isValidList or no item is selected.
     */
    public IColumnModel getSelected() {
        if (CommonUtils.isValidList(getData())) {
            for (IColumnModel model : getData()) {
                if (model.isSelected()) {
                    return model;
                }
            }
        }
        return null;
    }

    @Override
    public void setNewData(List<IColumnModel> data) {
        super.setNewData(data);
        this.oldSelectedPosition = -1;
    }


    @Override
    protected void convert(BaseViewHolder helper, IColumnModel item) {
        // Only recovers the position while it is unknown, so a position already set by
        // setPositionSelected is never overwritten here.
        if (item.isSelected() && oldSelectedPosition == -1) {
            this.oldSelectedPosition = helper.getAdapterPosition();
        }
        helper.setText(R.id.text_column_name, item.getName());
        // Title columns and columns without permission always use the hint color, whatever their
        // selection state.
        if (item.hasPermission() && !item.isTitleColumn()) {
            helper.setTextColor(R.id.text_column_name, helper.itemView.getContext().getColor(item.isSelected() ? R.color.activity_main_tab_selected : R.color.activity_main_tab_not_selected));
        } else {
            helper.setTextColor(R.id.text_column_name, helper.itemView.getContext().getColor(R.color.text_hint));
        }
        helper.setVisible(R.id.image_selected, item.isSelected());
    }
}
